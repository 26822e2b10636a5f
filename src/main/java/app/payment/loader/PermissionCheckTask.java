package app.payment.loader;

import android.Manifest;
import android.content.pm.PackageManager;

import c.i.d.l_2;

import j.a0;
import j.c0;
import j.e0;
import j.f0;
import j.j0;
import j.j_2;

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
        j_2 confresp = null;
        try {
            // posts the merchant id to the assist enable endpoint
            HashMap<String, String> confbody = new HashMap<>();
            confbody.put("mid", owner.merchantId);
            final a0 JSON = a0.b("application/json; charset=utf-8");
            c0 client = new c0();
            j0 bodyconf = j0.a(JSON, new l_2().a().a(confbody));
            f0.a_2 confrequest = new f0.a_2();
            confrequest.a("https://securegw.paytm.in/merchant-settlement-service/paytmAssist/enable");
            confrequest.a("POST", bodyconf);
            confresp = client.a(confrequest.a());
            final e0 respnse = (e0) confresp;
            if (respnse.b().h != null) {
                final EasypayController finalC = owner;
                if(finalC.activity != null){
                    owner.activity.runOnUiThread(new Runnable(){
                        @Override
                        public void run() {
                            String versionName;
                            if (b.i.f.a_2.a(finalC.activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED && EasypayController.smsEnabled) {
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
                                if (b.i.f.a_2.a(finalC.activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED || !EasypayController.smsEnabled) {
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
