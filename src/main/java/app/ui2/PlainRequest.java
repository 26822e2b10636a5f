package app.ui2;

import java.util.HashMap;
import java.util.Map;

public class PlainRequest extends c.a.c.w.j_2 {
    public PlainRequest(CountdownHost fragment, int method, String apiUrl, c.a.c.q.b_2 responseListener, c.a.c.q.a_2 errorListener) {
        super(method, apiUrl, responseListener, errorListener);
    }

    @Override
    public Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
