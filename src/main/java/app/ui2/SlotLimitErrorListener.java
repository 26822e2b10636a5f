/*
 * Logs a failed slot limit request by printing its stack trace. The fragment argument is not kept.
 */
package app.ui2;

public class SlotLimitErrorListener implements com.android.volley.Response.ErrorListener {

    public SlotLimitErrorListener(SlotMachineFragment fragment) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
