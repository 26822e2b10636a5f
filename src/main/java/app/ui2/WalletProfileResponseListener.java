/*
 * Fills WalletFragment from the profile answer. When the first result entry has success "1", it
 * stores the coin total, the subscription dates and the active status. It then updates the shared
 * wallet text and the fragment's own views.
 */
package app.ui2;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletProfileResponseListener implements Response.Listener {

    public final WalletFragment fragment;
    public WalletProfileResponseListener(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        String responseText = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(responseText);
            JSONArray jsonArray = jsonObject.getJSONArray("result");
            JSONObject result = jsonArray.getJSONObject(0);
            // Any other success value changes nothing and shows no message.
            if (result.getString("success").equals("1")) {
                fragment.coinTotal = result.getInt("coin_total");
                fragment.subscribeDate = result.getString("subscribe_date");
                fragment.expireDate = result.getString("expire_date");
                // Stored for the fragment; nothing here displays it.
                fragment.activeStatus = result.getString("is_active");
                // MainActivity.walletText is static and must already be set when this runs.
                MainActivity.walletText.setText(String.valueOf(fragment.coinTotal));
                fragment.walletBalanceTv.setText(String.valueOf(fragment.coinTotal));
                // Missing dates arrive as the text "null" and are shown as "NA"; the same rule
                // applies to the expiry date below.
                if (!fragment.subscribeDate.equals("null"))
                    fragment.subscribedTv.setText(fragment.subscribeDate);
                else
                    fragment.subscribedTv.setText("NA");
                if (!fragment.expireDate.equals("null"))
                    fragment.expireTv.setText(fragment.expireDate);
                else
                    fragment.expireTv.setText("NA");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
