package app.ui2;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the same empty-parameter request as EmptyParamsRequest, built for WalletFragment. Its
 * data also goes only in the URL query.
 */
public class EmptyParamsWalletRequest extends c.a.c.w.j_2 {
    public EmptyParamsWalletRequest(WalletFragment walletFragment, int method, String url, c.a.c.q.b_2 responseListener, c.a.c.q.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
    }

    @Override
    public Map<String, String> m() {
        return new HashMap<>();
    }
}
