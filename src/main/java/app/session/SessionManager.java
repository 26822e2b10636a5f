/*
 * Keeps the login state in a private preferences file named Pref. saveLogin writes the flag and
 * username, and getUserCredentials reads them back. logoutUser wipes the file and starts the login
 * screen.
 */
package app.session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.welvofen.watchandearn.activity.LoginActivity;

import java.util.HashMap;

public class SessionManager
{
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public Context context;
    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    public int mode = Context.MODE_PRIVATE;

    public SessionManager(Context context)
    {
        this.context = context;
        this.prefs = context.getSharedPreferences("Pref", mode);
        // One editor is made per instance and reused by every write method, each of which ends
        // with commit.
        this.editor = prefs.edit();
    }

    public HashMap<String, String> getUserCredentials()
    {
        HashMap<String, String> user = new HashMap<>();
        // A key never written maps to null, so the username is null before any login. The password
        // entry is always null once saveLogin has removed it.
        user.put(KEY_USERNAME, prefs.getString(KEY_USERNAME, null));
        user.put(KEY_PASSWORD, prefs.getString(KEY_PASSWORD, null));
        return user;
    }

    public void saveLogin(String username, String password)
    {
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(KEY_USERNAME, username);
        editor.remove(KEY_PASSWORD); // the password is not kept in the preferences, where backups can read it
        editor.commit();
    }

    public void logoutUser() {
        // Clearing removes the login flag and username together, so later reads return null.
        editor.clear();
        editor.commit();

        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("finish", true);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
