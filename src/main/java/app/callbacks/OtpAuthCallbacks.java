package app.callbacks;

import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.welvofen.watchandearn.activity.OTPActivity;

 public class OtpAuthCallbacks extends c.i.c.k.a0.b_2 {

	public final OTPActivity activity;

	public OtpAuthCallbacks(OTPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(String verificationId, c.i.c.k.a0.a_2 token) {
		// Save verification ID and resending token
		activity.verificationId = verificationId;
		activity.resendToken = token;
	}

	@Override
	public void a(c.i.c.k.z credential) {

		activity.firebaseAuth.a(credential).a(activity, new OtpVerifyCompleteListener(activity));
	}

	@Override
	public void a(c.i.c.e_2 e) {

		if (e instanceof c.i.c.k.j_2) {
			// Invalid request
			Log.d("PhoneAuth", "Invalid credential: " + e.getLocalizedMessage());

			Snackbar.a(activity.rootLayout, "Invalid OTP", Snackbar.LENGTH_LONG).f();

			activity.firstDigit.setText("");
			activity.secondDigit.setText("");
			activity.thirdDigit.setText("");
			activity.fourthDigit.setText("");
			activity.fifthDigit.setText("");
			activity.sixthDigit.setText("");

			try {

				activity.f.a();

			} catch (NullPointerException ex) {
				ex.printStackTrace();
			}

		} else if (e instanceof c.i.c.i_2) {
			// SMS quota exceeded
			Log.d("PhoneAuth", "SMS Quota exceeded.");

			Snackbar.a(activity.rootLayout, "SMS Quota exceeded.", Snackbar.LENGTH_LONG).f();

			activity.firstDigit.setText("");
			activity.secondDigit.setText("");
			activity.thirdDigit.setText("");
			activity.fourthDigit.setText("");
			activity.fifthDigit.setText("");
			activity.sixthDigit.setText("");

			try {

				activity.f.a();

			} catch (NullPointerException ex) {
				ex.printStackTrace();
			}
		}

	}

}
