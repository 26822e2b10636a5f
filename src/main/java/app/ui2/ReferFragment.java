package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.LeaderboardActivity;
import com.welvofen.watchandearn.activity.MyReferralsActivity;
import com.welvofen.watchandearn.activity.TermsConditionActivity;

import java.util.HashMap;

import app.session.SessionManager;

/**
 * Shows the user's referral code, which is the stored username, and builds a link to share it.
 */
public class ReferFragment extends Fragment {

    public Button referButton;
    public ImageView howReferImage;
    public TextView referMessageText, referCodeText;
    public LinearLayout referralLayout;
    public String username;
    public SessionManager sessionManager;

    public View rootView;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView= inflater.inflate(R.layout.fragment_refer_earn, container, false);
        a(true);

        sessionManager = new SessionManager(g());

        HashMap<String,String> user = sessionManager.getUserCredentials();
        username = user.get("username");

        referButton = rootView.findViewById(R.id.referButton);
        referMessageText = rootView.findViewById(R.id.refMessage);
        referCodeText = rootView.findViewById(R.id.referCode);
        howReferImage = rootView.findViewById(R.id.howrefer);
        referralLayout = rootView.findViewById(R.id.referralLL);

        referMessageText.setText(a(R.string.refermsg));
        referCodeText.setText(username);

        // Builds a long link that is only logged. It then requests a short link from deepUrl, and
        // ShortLinkListener shares the result.
        referButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("main", "create link ");

                c.i.c.o.b_2.a();

                // long dynamic link built from the landing page
                Bundle builderParams = new Bundle();
                if (c.i.c.d_2.g() != null) {
                    c.i.c.d_2 app = c.i.c.d_2.g();
                    app.a();
                    builderParams.putString("apiKey", app.c_4.a);
                }
                Bundle linkParams = new Bundle();
                builderParams.putBundle("parameters", linkParams);
                linkParams.putParcelable("link", Uri.parse("https://rewards.example/"));
                // With this fixed domain the second pattern matches, so this exception is not
                // thrown. A different domain must end in .page.link or .app.goo.gl to pass.
                if (!"demoapp.page.link".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$")
                        && !"demoapp.page.link".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
                    throw new IllegalArgumentException("Use setDomainUriPrefix() instead, setDynamicLinkDomain() is only applicable for *.page.link and *.app.goo.gl domains.");
                }
                builderParams.putString("domain", "demoapp.page.link");
                builderParams.putString("domainUriPrefix", "https://".concat("demoapp.page.link"));
                // Throws when no default app instance exists, before anything below reads it.
                if (c.i.c.d_2.g() == null) {
                    throw new IllegalStateException("FirebaseApp not initialized.");
                }
                // open links with this app on Android
                Bundle androidParams = new Bundle();
                c.i.c.d_2 firebaseApp = c.i.c.d_2.g();
                firebaseApp.a();
                androidParams.putString("apn", firebaseApp.a.getPackageName());
                linkParams.putAll(androidParams);
                c.i.c.o.e.f_2.a(builderParams);
                c.i.c.o.a_2 dynamicLink = new c.i.c.o.a_2(builderParams);
                dynamicLink.a();
                Log.e("main", "  Long refer " + dynamicLink.a());

                // username is appended as is, so the code in the link is exactly the stored
                // username.
                String deepLink = "https://www.rewards.example//myrefer.php?refercode=" + username;

                // Parts are joined as plain strings, so the texts after st and sd go into the URL
                // with their spaces unencoded.
                String deepUrl = "https://demoapp.page.link/?link="
                        + deepLink
                        + "&apn=" + g().getPackageName()
                        + "&st=Refer More To Earn More&sd=Refer a friends and earn 5 coins once the referred complete 1 offer on Make Money. The more your friends use your referral code the more you earn."
                        + "&si=http://www.devstudio.example/ic_launcher_round.png";

                Log.e("mainactivity","sharelink - "+ deepUrl);

                c.i.c.o.e.f_2 dynamicLinks = (c.i.c.o.e.f_2) c.i.c.o.b_2.a();

                // request a short link for the share URL
                Bundle shortLinkParams = new Bundle();
                if (c.i.c.d_2.g() != null) {
                    c.i.c.d_2 app = c.i.c.d_2.g();
                    app.a();
                    shortLinkParams.putString("apiKey", app.c_4.a);
                }
                shortLinkParams.putBundle("parameters", new Bundle());
                shortLinkParams.putParcelable("dynamicLink", Uri.parse(deepUrl));
                // apiKey is only set when a default app exists, so without one this throws before
                // any request is made.
                if (shortLinkParams.getString("apiKey") == null) {
                    throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
                }
                c.i.c.o.e.f_2.a(shortLinkParams);
                dynamicLinks.a.a(1, new c.i.c.o.e.k_2(shortLinkParams))
                        .a(g(), new ShortLinkListener(ReferFragment.this));

            }
        });

        return rootView;
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.refer_options, menu);
    }

    /**
     * Each known item opens its own screen. Every path returns false.
     */
    @Override
    public boolean a(MenuItem item) {

        Intent intent;

        if (item.getItemId() == R.id.myreferrals) {

            intent = new Intent(g(), MyReferralsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a(intent);
        }
        else if (item.getItemId() == R.id.leaderboard) {

            intent = new Intent(g(), LeaderboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a(intent);
        }

        else if (item.getItemId() == R.id.terms) {
            intent = new Intent(g(), TermsConditionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a(intent);
        }

        return false;
    }

    /**
     * g() must be a FragmentsActivity here; any other host throws ClassCastException.
     */
    @Override
    public void C() {
        F = true;
        ((FragmentsActivity) g()).l().a(0.0F);
    }
}
