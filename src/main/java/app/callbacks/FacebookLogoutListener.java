package app.callbacks;

import com.welvofen.watchandearn.activity.LoginActivity;

public class FacebookLogoutListener implements c.g.u.e_2 {
    public final LoginActivity activity;

    public FacebookLogoutListener(LoginActivity aVar) {
        this.activity = aVar;
    }

    @Override
    public void a(c.g.y result) {
        com.facebook.login.t.b().a();
    }
}
