/*
 * Handles the server's answer to a spin claim. It hides the progress bar, reads the first entry of
 * the "result" array and branches on its "success" code. "0" opens the countdown dialog with the
 * wait time. "1" adds the amount to the coins shown, takes one from the spin count and shows the
 * result dialog. Any other code shows a toast. Every path, including a JSON failure, re-enables
 * the spin button.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpinClaimResponseListener implements com.android.volley.Response.Listener {

    public final SpinWinFragment host;

    /**
     * Coins won by this spin, as decimal text; it is parsed only on success.
     */
    public final String amount;

    public SpinClaimResponseListener(SpinWinFragment host, String amount) {

        this.host = host;
        this.amount = amount;
    }

    @Override
    public void onResponse(Object response) {

        String jsonStr = (String) response;

        try {

            host.progressBar.setVisibility(View.GONE);

            JSONObject json = new JSONObject(jsonStr);
            JSONArray resultArray = json.getJSONArray("result");
            JSONObject result = resultArray.getJSONObject(0);
            String success = result.getString("success");
            String msg = result.getString("msg");

            // The codes are compared as strings, so a numeric 0 written as "00" would fall to the
            // toast branch.
            if (success.equals("0")) {

                host.spinButton.setEnabled(true);

                // "msg" carries the wait time here
                int time = Integer.parseInt(msg);

                SpinWinFragment.showCountdownDialog(host,time);
            }
            else if (success.equals("1")) {

                host.spinButton.setEnabled(true);

                // Totals are updated from the text the views already show rather than refetched.
                // For example, coin text "120" and amount "30" give 150, and a spin count of "5"
                // becomes 4.
                int totalCoin= Integer.parseInt(host.coinText.getText().toString().trim());
                int newTotalCoin= totalCoin+ Integer.parseInt(amount);
                host.coinText.setText(String.valueOf(newTotalCoin));

                int totalSpin= Integer.parseInt(host.countText.getText().toString().trim());
                totalSpin=totalSpin-1;
                host.countText.setText(String.valueOf(totalSpin));

                SpinWinFragment.showResultDialog(host,amount);
            }
            else {

                host.spinButton.setEnabled(true);
                Toast.makeText(host.getActivity(), "ERROR_UNKNOWN", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {

            e.printStackTrace();
            host.spinButton.setEnabled(true);
        }
    }
}
