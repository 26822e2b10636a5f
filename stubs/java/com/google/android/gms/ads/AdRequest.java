package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest: it only carries the request agent. */
public class AdRequest {
    public final String requestAgent;

    AdRequest(String requestAgent) {
        this.requestAgent = requestAgent;
    }

    public static class Builder {
        public String requestAgent;

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(requestAgent);
        }
    }
}
