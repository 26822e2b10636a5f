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
        if (owner.merchantId == null) {
            return;
        }
        Call confresp = null;
        try {
            // posts the merchant id to the assist enable endpoint
            HashMap<String, String> confbody = new HashMap<>();
            confbody.put("mid", owner.merchantId);
            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            OkHttpClient client = new OkHttpClient();
            RequestBody bodyconf = RequestBody.create(JSON, new GsonBuilder().create().toJson(confbody));
            Request.Builder confrequest = new Request.Builder();
            confrequest.url("https://securegw.paytm.in/merchant-settlement-service/paytmAssist/enable");
            confrequest.method("POST", bodyconf);
            confresp = client.newCall(confrequest.build());
            final Call respnse = confresp;
            Response executed = respnse.execute();
            executed.close(); // the body is never read
            if (executed.body() != null) {
                final EasypayController finalC = owner;
                if(finalC.activity != null){
                    owner.activity.runOnUiThread(new Runnable(){
                        @Override
                        public void run() {
                            String versionName;
                            if (ContextCompat.checkSelfPermission(finalC.activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED && EasypayController.smsEnabled) {
                                finalC.startLoaderService();
                                finalC.session.params.put("smsPermission",true);

                                finalC.showFragment();
                                try {
                                    versionName = finalC.activity.getPackageManager().getPackageInfo(finalC.activity.getPackageName(), 0).versionName;
                                    finalC.session.setEnabled(true);
                                } catch (Exception e) {
                                    return;
                                }

                            } else {
                                // the loader is still started when the permission is missing but SMS is enabled
                                if (ContextCompat.checkSelfPermission(finalC.activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED || !EasypayController.smsEnabled) {
                                    try {
                                        versionName = finalC.activity.getPackageManager().getPackageInfo(finalC.activity.getPackageName(), 0).versionName;
                                        finalC.session.setEnabled(false);
                                    } catch (Exception e) {
                                        return;
                                    }
                                } else {
                                    finalC.startLoaderService();
                                    finalC.session.params.put("smsPermission",true);

                                    finalC.showFragment();
                                    try {
                                        versionName = finalC.activity.getPackageManager().getPackageInfo(finalC.activity.getPackageName(), 0).versionName;
                                        finalC.session.setEnabled(true);
                                    } catch (Exception e) {
                                        return;
                                    }

                                }

                            }
                            try {
                                finalC.session.setAppDetails(finalC.activity.getPackageName(), finalC.sessionKey, versionName);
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
