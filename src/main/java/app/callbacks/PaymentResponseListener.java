/*
 * Handles the payment submission reply by reading success and msg from the first result element
 * and toasting the message. On success it also returns to MainActivity. The submit button is
 * re-enabled on "0", on "1" and on a parse error.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.activity.PaymentVerifictionActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentResponseListener implements Response.Listener<String> {
    public final PaymentVerifictionActivity activity;

    public PaymentResponseListener(PaymentVerifictionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONArray("result").getJSONObject(0);
            String string = jSONObject.getString("success");
            String string2 = jSONObject.getString("msg");
            // Any other success value falls through both branches, leaving the submit button in
            // whatever state it already has.
            if (string.equals("0")) {
                activity.submitBt.setEnabled(true);
                Toast.makeText(activity.getApplicationContext(), string2 + "", Toast.LENGTH_LONG).show();
            } else if (string.equals("1")) {

                activity.submitBt.setEnabled(true);
                Toast.makeText(activity.getApplicationContext(), string2 + "", Toast.LENGTH_LONG).show();
                // The flags added below control how MainActivity is started relative to the
                // existing task and back stack.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(67108864);
                intent.addFlags(268435456);
                intent.addFlags(32768);
                activity.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.submitBt.setEnabled(true);
        }
    }
}
