package app.payment.easypay.assist.core;

import java.util.HashMap;

/** What the assist knows of the running payment: on or off, the app, and its parameters. */
public class PaymentSession {
    public final HashMap<String, Object> params = new HashMap<>();
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAppDetails(String packageName, String sessionKey, String versionName) {
        params.put("packageName", packageName);
        params.put("sessionKey", sessionKey);
        params.put("versionName", versionName);
    }
}
