/*
 * Background task that posts the controller's merchant id as JSON to the assist enable endpoint
 * and then decides on the UI thread whether to start the loader. If SMS is enabled, whether or not
 * READ_SMS is granted, it starts the loader service, records smsPermission, shows the fragment and
 * enables the session. If SMS is disabled, it only marks the session disabled. Each path then
 * stores the app details unless reading the version fails, and every failure ends quietly.
 */
package app.payment.loader;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.gson.GsonBuilder;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.HashMap;

public class PermissionCheckTask implements Runnable {
    public final EasypayController owner;

    public PermissionCheckTask(EasypayController controller){
        owner = controller;

    }
    @Override
    public void run() {
        // Without a merchant id no request is sent and the controller is left untouched.
        if (owner.merchantId == null) {
            return;
        }
        Call call = null;
        try {
            // posts the merchant id to the assist enable endpoint
            HashMap<String, String> body = new HashMap<>();
            body.put("mid", owner.merchantId);
            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            OkHttpClient client = new OkHttpClient();
            // Gson turns the one-entry map into a JSON object, so mid "M1" is sent as
            // {"mid":"M1"}.
            RequestBody requestBody = RequestBody.create(JSON, new GsonBuilder().create().toJson(body));
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://securegw.paytm.in/merchant-settlement-service/paytmAssist/enable");
            requestBuilder.method("POST", requestBody);
            call = client.newCall(requestBuilder.build());
            // execute blocks until the server answers, so this task must run off the main thread;
            // a network error lands in the outer catch and nothing else happens.
            Response response = call.execute();
            response.close(); // the body is never read
            // Only the presence of a body is checked, not the HTTP status, so any response with a
            // body continues.
            if (response.body() != null) {
                if(owner.activity != null){
                    // Permission checks, fragment transactions and session updates are posted to
                    // the UI thread.
                    owner.activity.runOnUiThread(new Runnable(){
                        @Override
                        public void run() {
                            String versionName;
                            if (ContextCompat.checkSelfPermission(owner.activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED && EasypayController.smsEnabled) {
                                owner.startLoaderService();
                                owner.session.params.put("smsPermission",true);

                                owner.showFragment();
                                try {
                                    versionName = owner.activity.getPackageManager().getPackageInfo(owner.activity.getPackageName(), 0).versionName;
                                    owner.session.setEnabled(true);
                                } catch (Exception e) {
                                    return;
                                }

                            } else {
                                // the loader is still started when the permission is missing but SMS is enabled
                                if (ContextCompat.checkSelfPermission(owner.activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED || !EasypayController.smsEnabled) {
                                    // Reached only when SMS is disabled, whatever the permission
                                    // state, so the loader stays off and the session is marked
                                    // disabled.
                                    try {
                                        versionName = owner.activity.getPackageManager().getPackageInfo(owner.activity.getPackageName(), 0).versionName;
                                        owner.session.setEnabled(false);
                                    } catch (Exception e) {
                                        return;
                                    }
                                } else {
                                    // Same steps as the granted branch, so smsPermission is
                                    // recorded as true even though the permission is missing.
                                    owner.startLoaderService();
                                    owner.session.params.put("smsPermission",true);

                                    owner.showFragment();
                                    try {
                                        versionName = owner.activity.getPackageManager().getPackageInfo(owner.activity.getPackageName(), 0).versionName;
                                        owner.session.setEnabled(true);
                                    } catch (Exception e) {
                                        return;
                                    }

                                }

                            }
                            try {
                                // versionName is set on every path that reaches here, because each
                                // failed lookup returns before this point.
                                owner.session.setAppDetails(owner.activity.getPackageName(), owner.sessionKey, versionName);
                            } catch (Exception e) {

                            }
                        }
                    });
                }
            }
        }catch (Exception ex){

        }
    }
}
