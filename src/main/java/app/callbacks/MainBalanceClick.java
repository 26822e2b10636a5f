/*
 * Click listener that hands its MainActivity to the static openWallet method and keeps no other
 * state.
 */
package app.callbacks;

import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainBalanceClick implements View.OnClickListener {

    public final MainActivity activity;

    public MainBalanceClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.openWallet(activity);
    }
}
