/*
 * Error callback for the wallet profile request; it prints the stack trace, and the fragment
 * argument is not used.
 */
package app.ui2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class WalletProfileErrorListener implements Response.ErrorListener {

    public WalletProfileErrorListener(WalletFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
