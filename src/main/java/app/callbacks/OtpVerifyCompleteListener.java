/*
 * Acts on the outcome of a phone-credential sign-in started by the OTP screen. On success it
 * empties the digit boxes and branches on the activity's verifyType. For "regulerSignUp" it checks
 * connectivity and then posts the activity's form fields to the registration URL through the
 * shared Volley queue, choosing a referred or plain request by the length of referCode. For
 * "forgetPassword" it opens the reset-password screen with the country code and phone number. On
 * failure, only an invalid-credential error is reported to the user.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.welvofen.watchandearn.activity.OTPActivity;
import com.welvofen.watchandearn.activity.ResetPasswordActivity;
import com.welvofen.watchandearn.common.Config;

import app.api.ApiUrls;
import app.network.VolleySingleton;

public class OtpVerifyCompleteListener implements OnCompleteListener<AuthResult> {

	public final OTPActivity activity;

	public OtpVerifyCompleteListener(OTPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<AuthResult> task) {
		if (task.isSuccessful()) {

			activity.firstDigit.setText("");
			activity.secondDigit.setText("");
			activity.thirdDigit.setText("");
			activity.fourthDigit.setText("");
			activity.fifthDigit.setText("");
			activity.sixthDigit.setText("");

			// Any verifyType other than the two literals below does nothing after the boxes are
			// cleared.
			if (activity.verifyType.equals("regulerSignUp")) {

				ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
				boolean connected = false;

				// Each network entry whose type name is WIFI or MOBILE, in any case, sets its flag
				// to 1 when connected. For example, Wi-Fi down and mobile data up gives mobileFlag
				// 1 and so connected is true. Only both flags staying null means no connection.
				NetworkInfo[] infos = cm.getAllNetworkInfo();
				Integer wifiFlag = null, mobileFlag = null;
				for (NetworkInfo info : infos) {
					if (info.getTypeName().equalsIgnoreCase("WIFI")) {
						if (info.isConnected()) {
							wifiFlag = 1;
						}
					}
					if (info.getTypeName().equalsIgnoreCase("MOBILE")) {
						if (info.isConnected()) {
							mobileFlag = 1;
						}
					}
				}
				if (wifiFlag == null && mobileFlag == null) {
					connected = false;
				} else
					connected = true;

				if (!connected) {
					// Without a connection no request is queued and the progress bar stays as it
					// was.
					Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

				} else {

					// A referral code of two or more characters selects the referred request. For
					// example, "AB" goes here, while "" or "A" falls to the plain branch below,
					// which covers every remaining length.
					if (activity.referCode.length() >= 2) {

						// Request registration to register with referalCode; the fields go in the body, out of the URL
						activity.progressBar.setVisibility(View.VISIBLE);
						// Uri.Builder percent-encodes each value, and getEncodedQuery returns the
						// "key=value&key=value" string without a leading "?", ready for use as a
						// form body.
						String body = new Uri.Builder()

								.appendQueryParameter("access_key", Config.accessKey)
								.appendQueryParameter("first_name", activity.firstName)
								.appendQueryParameter("last_name", activity.lastName)
								.appendQueryParameter("username", activity.userName)
								.appendQueryParameter("password", activity.password)
								.appendQueryParameter("email", activity.email)
								.appendQueryParameter("country_code", activity.countryCode)
								.appendQueryParameter("phone_no", activity.phoneNumber)
								.appendQueryParameter("device_id", activity.deviceId)
								.appendQueryParameter("imei_no", activity.imeiNo)
								.appendQueryParameter("ip_addr", activity.ipAddress)
								.appendQueryParameter("referer", activity.referCode)

								.build().getEncodedQuery();
						// The referred request type and its own response and error listeners
						// handle this path, apart from the plain sign-up ones.
						OtpReferredSignUpRequest registerRequest = new OtpReferredSignUpRequest(activity, Request.Method.POST, ApiUrls.registerUrl, body, new OtpReferredSignUpResponseListener(activity), new OtpReferredSignUpErrorListener(activity));
						// Volley waits 60 s, allows one retry, and with multiplier 1.0 grows the
						// timeout by itself, so the retry waits 120 s.
						registerRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
						// Caching is off so that a registration POST is always sent to the server
						// rather than answered from a stored response.
						registerRequest.setShouldCache(false);
						// The queue singleton is obtained with the application context, not the
						// activity.
						VolleySingleton.getInstance(activity.getApplicationContext()).requestQueue.add(registerRequest);
					} else if (activity.referCode.length() < 2) {

						// Request registration to register without referalCode; the fields go in the body, out of the URL

						activity.progressBar.setVisibility(View.VISIBLE);

						String body = new Uri.Builder()

								.appendQueryParameter("access_key", Config.accessKey)
								.appendQueryParameter("first_name", activity.firstName)
								.appendQueryParameter("last_name", activity.lastName)
								.appendQueryParameter("username", activity.userName)
								.appendQueryParameter("password", activity.password)
								.appendQueryParameter("email", activity.email)
								.appendQueryParameter("country_code", activity.countryCode)
								.appendQueryParameter("phone_no", activity.phoneNumber)
								.appendQueryParameter("device_id", activity.deviceId)
								.appendQueryParameter("imei_no", activity.imeiNo)
								.appendQueryParameter("ip_addr", activity.ipAddress)

								.build().getEncodedQuery();
						OtpSignUpRequest registerRequest = new OtpSignUpRequest(activity, Request.Method.POST, ApiUrls.registerUrl, body, new OtpSignUpResponseListener(activity), new OtpSignUpErrorListener(activity));
						registerRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
						registerRequest.setShouldCache(false);
						VolleySingleton.getInstance(activity.getApplicationContext()).requestQueue.add(registerRequest);

					}
				}

			} else if (activity.verifyType.equals("forgetPassword")) {

				// Only the country code and phone number are passed on, under the keys "ccode" and
				// "phone".
				Intent resetPasswordIntent = new Intent(activity, ResetPasswordActivity.class);
				resetPasswordIntent.putExtra("ccode", activity.countryCode);
				resetPasswordIntent.putExtra("phone", activity.phoneNumber);
				// These flags are added so the reset screen starts with the earlier screens
				// cleared from the back stack.
				resetPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				resetPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				activity.startActivity(resetPasswordIntent);
			}

		} else {
			// Other sign-in failures end here without any message.
			if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
				Snackbar.make(activity.rootLayout, "verification code entered was invalid.", Snackbar.LENGTH_LONG).show();
			}
		}
	}
}
