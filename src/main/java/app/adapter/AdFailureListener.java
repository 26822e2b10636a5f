/*
 * Native ad loader listener whose failure callback runs no code, so a failed load is ignored.
 */
package app.adapter;

import com.google.android.gms.ads.AdListener;

public class AdFailureListener extends AdListener {

    public AdFailureListener(DashboardAdapter adapter) {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
