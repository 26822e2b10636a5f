package app.ui2;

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
 * Settings screen. Each row opens one activity, and the switch stores the notification choice and
 * updates the push subscription.
 */
public class MoreFragment extends Fragment implements View.OnClickListener {

    public MyApplication myApp;
    public LinearLayout aboutLayout, contactLayout, feedbackLayout,
            termsLayout, privacyLayout, instructionLayout, howItWorksLayout;
    public TextView versionText;
    public SwitchCompat notificationSwitch;

    public View rootView;


    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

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

        aboutLayout.setOnClickListener(this);
        contactLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        howItWorksLayout.setOnClickListener(this);
        instructionLayout.setOnClickListener(this);
        termsLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);

        myApp = MyApplication.getInstance();
        // "IsNotification" defaults to true when it has never been stored, so a new install starts
        // with the switch on. Mode 0 is Context.MODE_PRIVATE.
        notificationSwitch.setChecked((myApp.preferences = myApp.getSharedPreferences(myApp.preferencesName, 0))
                .getBoolean("IsNotification", true));
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyApplication app = myApp;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                SharedPreferences.Editor editor = (app.preferences = app.getSharedPreferences(app.preferencesName, 0)).edit();
                editor.putBoolean("IsNotification", isChecked);
                editor.apply();
                // update the push subscription, queued until the SDK is initialised
                if (!c.m.w1.b("setSubscription()")) {
                    c.m.b2 subscriptionTask = new c.m.b2(isChecked);
                    // The change runs at once only when c.m.w1.e is set and p() is false.
                    // Otherwise it is queued, so it applies later rather than being lost.
                    if (c.m.w1.e != null && !c.m.w1.p()) {
                        subscriptionTask.run();
                    } else {
                        c.m.w1.a(c.m.w1.p.ERROR,
                                "OneSignal.init has not been called. Moving subscription action to a waiting task queue.",
                                null);
                        c.m.w1.a(new c.m.w1.w(subscriptionTask));
                    }
                }
            }
        });

        try {
            // Fixed text, not read from the package info, so it must be changed by hand with each
            // build.
            versionText.setText("Build Version 1.4");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Clicks from views other than these rows are ignored.
     */
    @Override
    public void onClick(View v) {

        Intent intent;


        if (v.getId() == R.id.aboutLL) {

            intent = new Intent(g(), AboutUsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a(intent);
        }

        else if (v.getId() == R.id.contactLL) {

            intent = new Intent(g(), ContactUsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a(intent);
        }

        else if (v.getId() == R.id.feedbackLL) {
            intent = new Intent(g(), FeedbackActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a(intent);
        }

        else if (v.getId() == R.id.worksLL) {
            intent = new Intent(g(), HowItWorksActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a(intent);
        }

        else if (v.getId() == R.id.instructionLL) {
            intent = new Intent(g(), InstructionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a(intent);
        }

        else if (v.getId() == R.id.termsLL) {

            intent = new Intent(g(), TermsConditionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a(intent);
        }

        else if (v.getId() == R.id.privacyLL) {

            intent = new Intent(g(), PrivacyPolicyActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a(intent);
        }

    }
}
