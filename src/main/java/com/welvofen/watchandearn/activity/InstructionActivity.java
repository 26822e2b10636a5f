package com.welvofen.watchandearn.activity;

import app.api.ApiUrls;

/** Shows the server's instructions the way PrivacyPolicyActivity shows its page. */
public class InstructionActivity extends PrivacyPolicyActivity {

    public InstructionActivity() {
        pageUrl = ApiUrls.getInstructionUrl;
        pageKey = "instruction";
        pageTitle = "Instructions";
    }
}
