/*
 * Volley listener that handles the result of the referral code check on the registration screen. A
 * 0 reply shows the apply card, hides the remove text, clears the code and shows msg at the top. A
 * 1 reply swaps those two views and shows msg. A JSON error resets the screen as for 0 but shows
 * nothing, and any other success value changes nothing.
 */
package app.callbacks;

import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.welvofen.watchandearn.activity.RegisterActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReferCodeCheckResponseListener implements Response.Listener<String> {

    public final RegisterActivity activity;

    public ReferCodeCheckResponseListener(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONArray results = json.getJSONArray("result");
            JSONObject result = results.getJSONObject(0);
            String success = result.getString("success");
            String msg = result.getString("msg");
            if (success.equals("0")) {
                // Each visibility change has its own NullPointerException guard, so a missing view
                // does not stop the reset steps that follow.
                try {
                    activity.applyCouponCard.setVisibility(View.VISIBLE);
                }catch (NullPointerException ne){ne.printStackTrace();}

                try {
                    activity.removeCouponText.setVisibility(View.GONE);
                }catch (NullPointerException ne){ne.printStackTrace();}

                activity.couponEditText.setText("");
                // Clearing both the text field and referralCode leaves the activity holding no
                // code after a rejection.
                activity.referralCode = "";

                Snackbar snackbar = Snackbar.make(activity.rootLayout, "" + msg, Snackbar.LENGTH_LONG);
                View snackbarView = snackbar.getView();
                // The cast holds only when the snackbar sits in a CoordinatorLayout. Setting
                // gravity to TOP then shows it at the top instead of the bottom.
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
                params.gravity = Gravity.TOP;
                snackbarView.setLayoutParams(params);
                snackbar.show();
            } else if (success.equals("1")) {
                try {
                    activity.applyCouponCard.setVisibility(View.GONE);
                }catch (NullPointerException ne){ne.printStackTrace();}

                try {
                    activity.removeCouponText.setVisibility(View.VISIBLE);
                }catch (NullPointerException ne){ne.printStackTrace();}

                Snackbar snackbar = Snackbar.make(activity.rootLayout, "" + msg, Snackbar.LENGTH_LONG);
                View snackbarView = snackbar.getView();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
                params.gravity = Gravity.TOP;
                snackbarView.setLayoutParams(params);
                snackbar.show(); }
        } catch (JSONException e) {
            // A malformed reply undoes any applied state and shows no message.
            e.printStackTrace();
            try {
                activity.applyCouponCard.setVisibility(View.VISIBLE);
            }catch (NullPointerException ne){ne.printStackTrace();}

            try {
                activity.removeCouponText.setVisibility(View.GONE);
            }catch (NullPointerException ne){ne.printStackTrace();}

            activity.couponEditText.setText("");
            activity.referralCode = "";
        }
    }
}
