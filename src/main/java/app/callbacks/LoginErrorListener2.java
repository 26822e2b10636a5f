package app.callbacks;

import android.widget.Toast;

import com.welvofen.watchandearn.activity.LoginActivity;

public class LoginErrorListener2 implements c.a.c.q.a_2 {

    public final LoginActivity activity;

    public LoginErrorListener2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.c.u error) {
        // Shows the error's string form; a null error would show the text "null".
        Toast.makeText(activity, "" + error, Toast.LENGTH_LONG).show();
    }
}
