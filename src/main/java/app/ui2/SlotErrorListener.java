package app.ui2;

import com.android.volley.VolleyError;

public class SlotErrorListener implements com.android.volley.Response.ErrorListener {

    public SlotErrorListener(SlotMachineFragment slotFragment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
