package com.welvofen.watchandearn.activity;

import app.api.ApiUrls;

/** Shows the server's "how it works" page the way PrivacyPolicyActivity shows its own. */
public class HowItWorksActivity extends PrivacyPolicyActivity {

    public HowItWorksActivity() {
        pageUrl = ApiUrls.getHowItWorksUrl;
        pageKey = "how_it_works";
        pageTitle = "How It Works";
    }
}
