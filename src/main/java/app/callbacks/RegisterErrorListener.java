package app.callbacks;

import android.view.View;

import com.welvofen.watchandearn.activity.RegisterActivity;

public class RegisterErrorListener implements c.a.c.q.a_2 {

    public final RegisterActivity activity;

    public RegisterErrorListener(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(c.a.c.u error) {
        // A request failure resets the coupon state exactly as a success value of "0" does, but
        // shows no message.
        error.printStackTrace();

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
