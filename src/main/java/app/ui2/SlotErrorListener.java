package app.ui2;

import c.a.c.VolleyError;

public class SlotErrorListener implements c.a.c.Response.ErrorListener {

    public SlotErrorListener(SlotMachineFragment slotFragment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
