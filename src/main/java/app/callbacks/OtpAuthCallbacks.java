/*
 * Handles Firebase phone-verification callbacks for the OTP screen by reading and writing the
 * public fields of the OTPActivity passed in. A sent code stores the verification id and resend
 * token on the activity. An automatic verification signs in with the credential and passes the
 * result to OtpVerifyCompleteListener. An invalid-credential or too-many-requests failure shows a
 * message, empties the six digit boxes and navigates back; other failure types take neither
 * branch.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.welvofen.watchandearn.activity.OTPActivity;

 public class OtpAuthCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {

	/**
	 * Shared with the screen: the callbacks write its state and drive its views, so it must be
	 * fully set up before verification starts.
	 */
	public final OTPActivity activity;

	public OtpAuthCallbacks(OTPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
		// Save verification ID and resending token
		activity.verificationId = verificationId;
		// Kept on the activity so a later resend request can reuse this token.
		activity.resendToken = token;
	}

	@Override
	public void onVerificationCompleted(PhoneAuthCredential credential) {

		// Because the listener is registered with the activity, the Tasks API removes it when that
		// activity stops.
		activity.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, new OtpVerifyCompleteListener(activity));
	}

	@Override
	public void onVerificationFailed(FirebaseException e) {

		if (e instanceof FirebaseAuthInvalidCredentialsException) {
			// Invalid request
			Log.d("PhoneAuth", "Invalid credential: " + e.getLocalizedMessage());

			Snackbar.make(activity.rootLayout, "Invalid OTP", Snackbar.LENGTH_LONG).show();

			// The boxes are cleared before leaving, so a return to this screen starts with empty
			// input.
			activity.firstDigit.setText("");
			activity.secondDigit.setText("");
			activity.thirdDigit.setText("");
			activity.fourthDigit.setText("");
			activity.fifthDigit.setText("");
			activity.sixthDigit.setText("");

			try {

				// Goes through the back dispatcher, so any registered back callbacks run instead
				// of a direct finish.
				activity.getOnBackPressedDispatcher().onBackPressed();

			} catch (NullPointerException ex) {
				ex.printStackTrace();
			}

		} else if (e instanceof FirebaseTooManyRequestsException) {
			// SMS quota exceeded
			Log.d("PhoneAuth", "SMS Quota exceeded.");

			Snackbar.make(activity.rootLayout, "SMS Quota exceeded.", Snackbar.LENGTH_LONG).show();

			activity.firstDigit.setText("");
			activity.secondDigit.setText("");
			activity.thirdDigit.setText("");
			activity.fourthDigit.setText("");
			activity.fifthDigit.setText("");
			activity.sixthDigit.setText("");

			try {

				activity.getOnBackPressedDispatcher().onBackPressed();

			} catch (NullPointerException ex) {
				ex.printStackTrace();
			}
		}

	}

}
