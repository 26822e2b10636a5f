/*
 * Referral screen that shows the signed-in user's username as their referral code. A tap on the
 * button builds a long dynamic link that carries the code, a title, a description and an image as
 * query parameters, then asks Firebase Dynamic Links to shorten it. The shortening result goes to
 * ShortLinkListener, which shares it through an ACTION_SEND intent started from this fragment. The
 * options menu opens the referrals list, the leaderboard or the terms screen, and onResume
 * flattens the host activity's action bar.
 */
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

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.LeaderboardActivity;
import com.welvofen.watchandearn.activity.MyReferralsActivity;
import com.welvofen.watchandearn.activity.TermsConditionActivity;

import java.util.HashMap;

import app.session.SessionManager;

public class ReferFragment extends Fragment {

    public Button referButton;
    public ImageView howReferImage;
    public TextView referMessageText, referCodeText;
    public LinearLayout referralLayout;
    public String username;
    public SessionManager sessionManager;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView= inflater.inflate(R.layout.fragment_refer_earn, container, false);
        // Needed for the framework to call onCreateOptionsMenu and onOptionsItemSelected on this
        // fragment.
        setHasOptionsMenu(true);

        sessionManager = new SessionManager(getActivity());

        HashMap<String,String> user = sessionManager.getUserCredentials();
        // The username from the session is both the code shown on screen and the refercode value
        // put into the shared link.
        username = user.get("username");

        referButton = rootView.findViewById(R.id.referButton);
        referMessageText = rootView.findViewById(R.id.refMessage);
        referCodeText = rootView.findViewById(R.id.referCode);
        howReferImage = rootView.findViewById(R.id.howrefer);
        referralLayout = rootView.findViewById(R.id.referralLL);

        referMessageText.setText(getString(R.string.refermsg));
        referCodeText.setText(username);

        // Each tap issues its own shortening request and, on success, its own share intent. The
        // completion listener is scoped to the activity, so it is dropped if the activity stops
        // before the link arrives.
        referButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("main", "create link ");

                // long dynamic link built from the landing page, opening links with this app on Android
                DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(Uri.parse("https://rewards.example/"))
                        .setDynamicLinkDomain("demoapp.page.link")
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(getActivity().getPackageName()).build())
                        .buildDynamicLink();
                Log.e("main", "  Long refer " + dynamicLink.getUri());

                // username is encoded, so the code in the link is exactly the stored username.
                String deepLink = "https://www.rewards.example/myrefer.php?refercode=" + Uri.encode(username);

                // The long link is built as a plain string with the Dynamic Links parameters link,
                // apn (the package name), st (title), sd (description) and si (image). Title and
                // description are URI-encoded, and deepLink is appended as built above.
                String deepUrl = "https://demoapp.page.link/?link="
                        + deepLink
                        + "&apn=" + getActivity().getPackageName()
                        + "&st=" + Uri.encode("Refer More To Earn More") + "&sd=" + Uri.encode("Refer a friends and earn 5 coins once the referred complete 1 offer on Make Money. The more your friends use your referral code the more you earn.")
                        + "&si=http://www.devstudio.example/ic_launcher_round.png";

                Log.e("mainactivity","sharelink - "+ deepUrl);

                // request a short link for the share URL
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLongLink(Uri.parse(deepUrl))
                        .buildShortDynamicLink()
                        .addOnCompleteListener(getActivity(), new ShortLinkListener(ReferFragment.this));

            }
        });

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu resource supplies the myreferrals, leaderboard and terms ids matched in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.refer_options, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        // Each matched item starts its screen in a new task; every item, matched or not, then
        // returns false, so the selection is reported as not consumed.
        if (item.getItemId() == R.id.myreferrals) {

            intent = new Intent(getActivity(), MyReferralsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        else if (item.getItemId() == R.id.leaderboard) {

            intent = new Intent(getActivity(), LeaderboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        else if (item.getItemId() == R.id.terms) {
            intent = new Intent(getActivity(), TermsConditionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        return false;
    }

    /**
     * getActivity() must be a FragmentsActivity here; any other host throws ClassCastException.
     */
    @Override
    public void onResume() {
        // Sets the action bar's elevation to zero, removing its shadow, on every resume.
        super.onResume();
        ((FragmentsActivity) getActivity()).getSupportActionBar().setElevation(0.0F);
    }
}
