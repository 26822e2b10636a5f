/*
 * Handles the server's reply to a slot-machine claim, expecting text shaped like
 * {"result":[{"success":...,"msg":...}]} and reading only the first result. Each branch, including
 * a JSON parse failure, hides the progress bar and re-enables the spin button.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response listener that updates the coin and count views from the server result.
 */
public class SlotClaimResponseListener implements com.android.volley.Response.Listener {
    public final SlotMachineFragment fragment;
    public final String amount;

    public SlotClaimResponseListener(SlotMachineFragment fragment, String amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public void onResponse(Object response) {
        // The response is the body text of a string request and is parsed below.
        String responseStr = (String) response;
        fragment.progressBar.setVisibility(View.GONE);
        try {
            JSONObject responseObject = new JSONObject(responseStr);
            JSONArray resultArray = responseObject.getJSONArray("result");
            JSONObject resultObject = resultArray.getJSONObject(0);
            String success = resultObject.getString("success");
            String msg = resultObject.getString("msg");
            // "0" means msg holds a whole number, which is passed to showCountdownDialog. Any
            // value other than "0" or "1" shows a toast.
            if (success.equals("0")) {
                fragment.spinButton.setEnabled(true);
                SlotMachineFragment.showCountdownDialog(fragment, Integer.parseInt(msg));
            } else if (success.equals("1")) {
                fragment.spinButton.setEnabled(true);
                // Update UI with the added coins
                int coins = Integer.parseInt(fragment.coinTv.getText().toString().trim());
                coins += Integer.parseInt(amount);
                fragment.coinTv.setText(String.valueOf(coins));
                int count = Integer.parseInt(fragment.countTv.getText().toString().trim());
                count--;
                fragment.countTv.setText(String.valueOf(count));

                SlotMachineFragment.showResultDialog(fragment, amount);
            } else {
                fragment.spinButton.setEnabled(true);
                Toast.makeText(fragment.getActivity(), "ERROR_UNKNOWN", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            fragment.spinButton.setEnabled(true);
        }
    }
}
