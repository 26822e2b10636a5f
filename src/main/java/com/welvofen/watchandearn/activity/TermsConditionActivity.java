package com.welvofen.watchandearn.activity;

import app.api.ApiUrls;

/** Shows the server's terms and conditions the way PrivacyPolicyActivity shows its page. */
public class TermsConditionActivity extends PrivacyPolicyActivity {

    public TermsConditionActivity() {
        pageUrl = ApiUrls.getTermsConditionsUrl;
        pageKey = "terms";
        pageTitle = "Terms & Conditions";
    }
}
