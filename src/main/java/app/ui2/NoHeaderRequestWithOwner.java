package app.ui2;

import java.util.HashMap;
import java.util.Map;

/**
 * m() returns a new empty map on each call. The owner argument is not kept.
 */
public class NoHeaderRequestWithOwner extends c.a.c.w.j_2 {

    @Override
    public Map<String, String> m() {
        HashMap<String, String> emptyParamsMap = new HashMap<String, String>();
        return emptyParamsMap;
    }

    public NoHeaderRequestWithOwner(SpinWinFragment owner,
                                    int getMethod,
                                    String url,
                                    c.a.c.q.b_2 listener,
                                    c.a.c.q.a_2 errorListener) {
        super(getMethod, url, listener, errorListener);
    }

}
