/*
 * On a failed slot claim request, prints the error and re-enables the fragment's spinButton.
 */
package app.ui2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SlotClaimErrorListener implements Response.ErrorListener {

    public final SlotMachineFragment fragment;

    public SlotClaimErrorListener(SlotMachineFragment slotMachineFragment) {
        this.fragment = slotMachineFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        fragment.spinButton.setEnabled(true);
    }
}
