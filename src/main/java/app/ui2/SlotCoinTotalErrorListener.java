/*
 * Prints the stack trace of a failed coin-total request and ignores the fragment passed in.
 */
package app.ui2;

import com.android.volley.VolleyError;

public class SlotCoinTotalErrorListener implements com.android.volley.Response.ErrorListener {

    public SlotCoinTotalErrorListener(SlotMachineFragment slotFragment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
