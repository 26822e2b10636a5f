/*
 * Applies the server's reply to a claim for a given coin amount to the owning ScratchCardFragment.
 * The reply string is parsed as JSON, and the success field of the first object in its result
 * array picks the outcome.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchClaimResponseListener implements com.android.volley.Response.Listener {
    public final ScratchCardFragment owner;
    public final String amount;
    public ScratchClaimResponseListener(ScratchCardFragment owner, String amount){
        this.owner = owner;
        this.amount = amount;
    }
    @Override
    public void onResponse(Object response) {
        try {
            // Hidden before parsing, so the progress bar goes away even when the reply is
            // malformed.
            owner.progressBar.setVisibility(View.GONE);
            //converting response to json object
            JSONObject result = new JSONObject((String) response).getJSONArray("result").getJSONObject(0);
            String success = result.getString("success");
            String msg = result.getString("msg");

            // On "0", msg must hold an integer, which is passed to the countdown dialog.
            if (success.equals("0")) {

                ScratchCardFragment.showCountdownDialog(owner, Integer.parseInt(msg));

            }
            else if(success.equals("1"))
            {
                // Example: coin text "120" and amount "5" give "125", and a count of "3" becomes
                // "2". Both texts and amount must hold integers.
                owner.coinCountText.setText(String.valueOf(Integer.parseInt(owner.coinCountText.getText().toString().trim())+Integer.parseInt(amount)));
                owner.countText.setText(String.valueOf(Integer.parseInt(owner.countText.getText().toString().trim())-1));
                ScratchCardFragment.showResultDialog(owner, amount);
            }
            else {
                Toast.makeText(owner.getActivity(), "ERROR_UNKNOWN", Toast.LENGTH_LONG).show();
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
