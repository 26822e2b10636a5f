/*
 * Shared controller for a payment-assist loader tied to a payment WebView. init stores the
 * context, activity, container id, merchant id and flags, registers the controller as a JavaScript
 * bridge named "Android" and builds the config. showFragment then adds the loader fragment and
 * enables the session with the app details. startLoaderService launches the download service, and
 * page scripts raise events through sendEvent, which rebroadcasts them. Callers reach one lazily
 * created instance through getInstance, while the two flags and the app context are static.
 */
package app.payment.loader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.payment.easypay.assist.config.PaymentConfig;
import app.payment.easypay.assist.core.PageNavigator;
import app.payment.easypay.assist.core.PaymentSession;

import com.paytm.pgsdk.easypay.utils.EasypayLoaderService;

public class EasypayController implements EasypayLoaderService.JsonDownloadListener {

    public String sessionKey;
    /**
     * Static so the permission task can read them without the instance; init overwrites them on
     * every call.
     */
    public static boolean easyPayEnabled = true;
    public static boolean smsEnabled = true;
    public String merchantId;
    public PaymentConfig config ;
    public static EasypayController controller = null;
    public PageNavigator loaderFragment; // fragment added to the loader container
    public Activity activity; // ACTIVITY EASYPAY SDK USING

    public static Context appContext;
    public Integer containerId;

    public PaymentSession session;

    /**
     * Must run before showFragment, startLoaderService or sendEvent, because they use the
     * activity, session and container stored here. paymentWebView must not be null, and the method
     * always returns true.
     */
    @SuppressLint("JavascriptInterface")
    public boolean init(Context mContext, Boolean enableEasyPay, Boolean enableSms, Integer layoutLoaderID, WebView paymentWebView, Activity mActivity, String packageName, String mID){
        easyPayEnabled = enableEasyPay;
        smsEnabled = enableSms;
        webView = paymentWebView;
        appContext = mContext;
        sessionKey = packageName;
        session = new PaymentSession();
        appContext = mContext;
        containerId = layoutLoaderID;
        activity = mActivity;
        merchantId = mID;
        // Lets page JavaScript call Android.sendEvent.
        webView.addJavascriptInterface(this,"Android");
        // With a null activity, config stays unset.
        if (activity != null)
            config = new PaymentConfig(activity);

        return true;
    }

    public WebView webView = null;




    public final void showFragment() {
        try {
            // Skipped when the activity is finishing, and any exception in this block, including
            // one from a null activity, is swallowed silently.
            if(!activity.isFinishing()) {
                loaderFragment = PageNavigator.newInstance(config);
                android.app.FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
                fragmentTransaction.add(containerId, loaderFragment);
                // Allowing state loss lets the fragment be added even after the activity has saved
                // its state.
                fragmentTransaction.commitAllowingStateLoss();
                String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                session.setEnabled(true);
                session.setAppDetails(activity.getPackageName(),sessionKey,versionName);
                session.params.put("mid",merchantId);
            }
        }catch (Exception ex){

        }
    }


    /**
     * Creates the instance on the first call and returns the same one afterwards; the check is not
     * synchronised.
     */
    public static EasypayController getInstance(){
        if(controller == null){
            controller = new EasypayController();
        }
        return controller;
    }

    public final void startLoaderService() {
        final EasypayLoaderService loaderService = new EasypayLoaderService(EasypayController.this);
        if(appContext != null) {
            Intent intent = new Intent(activity, EasypayLoaderService.class);
            // The service is told that assist is enabled only when both the easy-pay flag and the
            // SMS flag are true.
            intent.putExtra("enableEasyPay",(easyPayEnabled && smsEnabled) ? true : false);
            appContext.startService(intent);
        }
    }

    @JavascriptInterface
    public void sendEvent(String event, String data1, String data2){
        Intent intent = new Intent();
        intent.setAction("com.paytm.com.paytm.pgsdk.easypay.CUSTOM_EVENT");
        intent.putExtra("eventName",event);
        intent.putExtra("data0",data1);
        intent.putExtra("data1",data2);
        activity.sendBroadcast(intent);
    }
}
