/*
 * Settings screen whose onCreateView inflates the layout, makes this fragment the one click
 * listener for seven rows, and sets up a notification switch. onClick then picks the screen to
 * open by comparing the tapped view's id against each row id in turn. The switch state lives in
 * the app's private shared preferences under "IsNotification", reached through MyApplication's
 * preferences field. Every change is written there and passed on to the OneSignal push
 * subscription.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.onesignal.OneSignal;
import com.welvofen.watchandearn.MyApplication;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.activity.AboutUsActivity;
import com.welvofen.watchandearn.activity.ContactUsActivity;
import com.welvofen.watchandearn.activity.FeedbackActivity;
import com.welvofen.watchandearn.activity.HowItWorksActivity;
import com.welvofen.watchandearn.activity.InstructionActivity;
import com.welvofen.watchandearn.activity.PrivacyPolicyActivity;
import com.welvofen.watchandearn.activity.TermsConditionActivity;

/**
 * Implements View.OnClickListener so a single onClick method can serve all seven rows.
 */
public class MoreFragment extends Fragment implements View.OnClickListener {

    public MyApplication myApp;
    public LinearLayout aboutLayout, contactLayout, feedbackLayout,
            termsLayout, privacyLayout, instructionLayout, howItWorksLayout;
    public TextView versionText;
    public SwitchCompat notificationSwitch;

    public View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        rootView= inflater.inflate(R.layout.fragment_setting, container, false);

        versionText = rootView.findViewById(R.id.versionTv);
        aboutLayout = rootView.findViewById(R.id.aboutLL);
        contactLayout = rootView.findViewById(R.id.contactLL);
        feedbackLayout = rootView.findViewById(R.id.feedbackLL);
        howItWorksLayout = rootView.findViewById(R.id.worksLL);
        instructionLayout = rootView.findViewById(R.id.instructionLL);
        termsLayout = rootView.findViewById(R.id.termsLL);
        privacyLayout = rootView.findViewById(R.id.privacyLL);

        notificationSwitch = rootView.findViewById(R.id.switch_notification);

        // Every row shares this listener, so a row whose id has no branch in onClick does nothing
        // when tapped.
        aboutLayout.setOnClickListener(this);
        contactLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        howItWorksLayout.setOnClickListener(this);
        instructionLayout.setOnClickListener(this);
        termsLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);

        // The preferences handle is fetched again here and in the switch callback and stored into
        // myApp.preferences, so that shared field ends up pointing at the file named by appName.
        myApp = MyApplication.getInstance();
        // "IsNotification" defaults to true when it has never been stored, so a new install starts
        // with the switch on.
        notificationSwitch.setChecked((myApp.preferences = myApp.getSharedPreferences(myApp.appName, Context.MODE_PRIVATE))
                .getBoolean("IsNotification", true));
        // The listener is attached only after setChecked, so showing the stored value does not
        // itself rewrite preferences or change the subscription.
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = (myApp.preferences = myApp.getSharedPreferences(myApp.appName, Context.MODE_PRIVATE)).edit();
                editor.putBoolean("IsNotification", isChecked);
                // apply() writes to disk in the background without blocking the UI thread, while
                // the in-memory value is updated at once for later getBoolean calls.
                editor.apply();
                // update the push subscription, queued until the SDK is initialised
                OneSignal.setSubscription(isChecked);
            }
        });

        // Any exception from setting the label is printed, and the view is still returned.
        try {
            versionText.setText("Build Version 1.4");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onClick(View v) {

        Intent intent;


        // Each matched branch starts its screen with FLAG_ACTIVITY_NEW_TASK; an id that matches no
        // branch leaves the tap without effect.
        if (v.getId() == R.id.aboutLL) {

            intent = new Intent(getActivity(), AboutUsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        else if (v.getId() == R.id.contactLL) {

            intent = new Intent(getActivity(), ContactUsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        else if (v.getId() == R.id.feedbackLL) {
            intent = new Intent(getActivity(), FeedbackActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        else if (v.getId() == R.id.worksLL) {
            intent = new Intent(getActivity(), HowItWorksActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        else if (v.getId() == R.id.instructionLL) {
            intent = new Intent(getActivity(), InstructionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        else if (v.getId() == R.id.termsLL) {

            intent = new Intent(getActivity(), TermsConditionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        else if (v.getId() == R.id.privacyLL) {

            intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }
}
