/*
 * Walks the sign-in flows end to end with Robolectric. Each next screen is built from the intent
 * the previous one started, buttons are clicked directly, and waitFor runs the main looper until
 * BackendServer's answers have their effect. The helpers chain: signUpAndLogIn goes from the login
 * screen to the sign-up screen and presses a sign-in button. phoneSheetAndCode then submits the
 * phone, types the code, and checks which URL reached the queue. Outcomes are checked in
 * BackendServer's user records, in SessionManager, and in the views and toasts shown.
 */
package com.welvofen.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.api.ApiUrls;
import app.network.VolleySingleton;
import app.session.SessionManager;

import com.android.volley.RequestQueue;
import com.welvofen.watchandearn.activity.ForgetPasswordActivity;
import com.welvofen.watchandearn.activity.LoginActivity;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.activity.OTPActivity;
import com.welvofen.watchandearn.activity.RegisterActivity;
import com.welvofen.watchandearn.activity.ResetPasswordActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendServer;

public class AuthTest extends AppTest {

    /** Opens the screen the activity started last, after checking which screen it is. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call moves to the next
        // started screen. If nothing was started it returns null and the next line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume with the started intent, so the screen reads its
        // extras as it would on a device.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search of the view tree. It returns true at the first TextView, which includes
     * buttons and edit fields, whose text matches exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        // For a view that is not a ViewGroup the loop condition fails at once, so leaves end the
        // recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void enterCode(OTPActivity otp, String code) {
        EditText[] digits = {otp.firstDigit, otp.secondDigit, otp.thirdDigit, otp.fourthDigit, otp.fifthDigit, otp.sixthDigit};
        // The code must have at least six characters. Each field gets one of them, so "123456"
        // puts "1" in the first field and "6" in the sixth.
        for (int i = 0; i < 6; i++) digits[i].setText(code.substring(i, i + 1));
        otp.findViewById(R.id.verifyBt).performClick();
    }

    /** Sends the phone sheet that the sign-up opened and enters the phone code. */
    private static OTPActivity phoneSheetAndCode(RegisterActivity register, String phone) {
        // The event listener can be called off the test thread while the test reads the list, so a
        // copy-on-write list is used.
        List<String> urls = new CopyOnWriteArrayList<>();
        RequestQueue.RequestEventListener sent = (request, event) -> urls.add(request.getUrl());
        // The queue is shared across the app and across tests, so the listener is removed again
        // after the phone step and records nothing later.
        VolleySingleton.getInstance(register).requestQueue.addRequestEventListener(sent);
        register.phoneEditText.setText(phone);
        register.cardSubmitNumber.performClick();
        // Submitting the phone is asynchronous. peekNextStartedActivity leaves the intent in
        // place, so next() can still take it.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        OTPActivity otp = next(register, OTPActivity.class);
        enterCode(otp, "123456");
        // The code screen finishes only after verification and the sign-up request have completed.
        waitFor(otp::isFinishing);
        VolleySingleton.getInstance(register).requestQueue.removeRequestEventListener(sent);
        // contains() needs an exact string match, so any query string added to the register URL
        // would fail this check.
        assertTrue(urls.contains(ApiUrls.registerUrl)); // the password and the key go in the body, not in the URL
        return otp;
    }

    /** Clicks a sign-in button; a sign-in screen that it started answers with its account, as Google's does. */
    private static void signIn(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // A button that starts no screen leaves signIn null. Otherwise that screen is answered
        // with RESULT_OK and an empty intent.
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        if (signIn != null) shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent());
    }

    /** Signs up with a social account from the login screen, then logs in with it and reaches the home screen. */
    private static void signUpAndLogIn(int registerButton, int loginButton, String username) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.link_signup).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        signIn(register, registerButton);
        phoneSheetAndCode(register, "9123456780");
        // The password the sign-up screen kept in its field must be the one BackendServer stored
        // for the new account.
        assertEquals(register.password, BackendServer.user(username).get("password"));

        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        signIn(again, loginButton);
        // The login screen closes itself after the server accepts the login. The started intent is
        // then checked for the home screen.
        waitFor(again::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(username, new SessionManager(again).getUserCredentials().get("username"));
    }

    @Test
    public void aGoogleAccountSignsUpAndLogsIn() {
        // The same button id is used on the sign-up and login screens for this account type.
        signUpAndLogIn(R.id.btnGoogle, R.id.btnGoogle, "google.user");
    }

    @Test
    public void aFacebookAccountSignsUpAndLogsIn() {
        // This account type uses different button ids on the two screens, so both are passed in.
        signUpAndLogIn(R.id.btnFb, R.id.btnSignInFB, "facebook.user");
    }

    @Test
    public void aRegistrationWithAReferralCodeEndsThroughThePhoneCodeWithTheAccountAndTheLoginScreen() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.link_signup).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        register.nameEditText.setText("Bob Stone");
        register.usernameEditText.setText("bob");
        register.emailEditText.setText("bob@example.com");
        register.passwordEditText.setText("password1");
        register.codeEditText.setText("alice");
        // The first submit is made with a two-word name. The name is then replaced before the
        // second submit, which is the one the phone step completes.
        register.registerButton.performClick();
        register.nameEditText.setText("Bob"); // typed anew with one word: the earlier last name is not kept
        register.registerButton.performClick();
        OTPActivity otp = phoneSheetAndCode(register, "9123456780");
        // After a sign-up tagged like this, the code screen goes on to the login screen, not the
        // home screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        assertEquals("password1", BackendServer.user("bob").get("password"));
        // The code typed on the sign-up screen is stored as the new account's referer.
        assertEquals("alice", BackendServer.user("bob").get("referer"));
        assertNotEquals("Stone", BackendServer.user("bob").get("last_name"));
    }

    @Test
    public void eachSharedReferralLinkOpensTheSignUpScreenWithTheFriendsCode() {
        // The loop sends two link forms, one http and one https on different hosts, through the
        // same checks.
        for (String link : new String[]{"http://www.referhost.example/myrefer.php?refercode=alice",
                "https://www.rewards.example/myrefer.php?refercode=alice"}) {
            // CATEGORY_BROWSABLE is added as a browser would, so the lookup finds only activities
            // that accept links from the web.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
            ComponentName screen = view.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            assertEquals(RegisterActivity.class.getName(), screen.getClassName());
            // The resolved component is set on the intent, so the screen is built from an explicit
            // intent that still carries the link.
            RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, view.setComponent(screen)).setup().get();
            // The refercode query value of the link ends up in the code field.
            assertEquals("alice", register.codeEditText.getText().toString());
        }
    }

    @Test
    public void aWrongPhoneCodeIsRefused() {
        // The extras mimic a sign-up handoff with an empty referral code, so a wrong code is the
        // only thing that can block it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class).putExtra("tag", "regulerSignUp")
                .putExtra("uname", "bob").putExtra("ccode", "+91").putExtra("phone", "9123456780").putExtra("rcode", "");
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, intent).setup().get();
        // "654321" is not the code the other tests enter, "123456", so verification is expected to
        // fail.
        enterCode(otp, "654321");
        waitFor(() -> shows(otp.getWindow().getDecorView(), "verification code entered was invalid."));
        assertNull(shadowOf(otp).getNextStartedActivity());
        // No screen was started and no account for "bob" was created, so nothing was registered.
        assertNull(BackendServer.user("bob"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndTheRightOneOpensTheHomeScreen() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.usernameEt.setText("alice");
        login.passwordEt.setText("wrong-password");
        login.findViewById(R.id.loginBt).performClick();
        // The server's own error text must appear somewhere in the login screen's view tree.
        waitFor(() -> shows(login.getWindow().getDecorView(), "Invalid username or password"));

        login.passwordEt.setText("secret123");
        login.findViewById(R.id.loginBt).performClick();
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("alice", new SessionManager(login).getUserCredentials().get("username"));
        // Only the username is kept in the session, never the password.
        assertNull(new SessionManager(login).getUserCredentials().get("password"));
    }

    @Test
    public void forgotPasswordSendsTheMailAndClosesTheScreen() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.forgotTv).performClick();
        ForgetPasswordActivity forgot = next(login, ForgetPasswordActivity.class);
        forgot.emailEt.setText("alice@example.com");
        forgot.sendTextView.performClick();
        waitFor(forgot::isFinishing);
        // Success is shown as a toast naming the address the instructions went to, and the screen
        // closes.
        assertEquals("Password reset instructions were sent to alice@example.com", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePhoneResetChangesThePassword() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The full international number for alice, "+91" before her stored "9876543210", is typed
        // into the username field.
        login.usernameEt.setText("+919876543210");
        login.findViewById(R.id.phoneResetTv).performClick();
        OTPActivity otp = next(login, OTPActivity.class);
        enterCode(otp, "123456");
        ResetPasswordActivity reset = next(otp, ResetPasswordActivity.class);
        reset.findViewById(R.id.resetBt).performClick(); // no password: refused, and the screen is free again
        // Both parts must hold together: the failure text is shown and the progress dialog is no
        // longer showing.
        waitFor(() -> shows(reset.getWindow().getDecorView(), "Failed!!! Try again..") && !reset.loadingDialog.isShowing());
        ((EditText) reset.findViewById(R.id.passEt)).setText("new-secret1");
        reset.findViewById(R.id.resetBt).performClick();
        // Success is checked in BackendServer's record rather than on screen.
        waitFor(() -> "new-secret1".equals(BackendServer.user("alice").get("password")));
        BackendServer.stop(); // no answer at all: the screen is free again too
        reset.findViewById(R.id.resetBt).performClick();
        waitFor(() -> !reset.loadingDialog.isShowing());
    }

    @Test
    public void logOutClearsTheSessionAndShowsTheLoginScreen() {
        logIn();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.nav_logout).performClick();
        // Logout asks for confirmation, and the confirm button is in the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.logoutBt).performClick();
        assertNull(new SessionManager(main).getUserCredentials().get("username"));
        // The login screen start is recorded on the application, so it is read from there rather
        // than from the main activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }
}
