package app.ui2;

import java.util.HashMap;
import java.util.Map;

public class SpinRequest extends c.a.c.w.j_2 {
    @Override
    public Map<String, String> m()
    {
        Map<String, String> map = new HashMap<String, String>();
        return map;
    }

    public SpinRequest(final SpinWinFragment spinWinFragment, int method, String url, c.a.c.q.b_2 listener, c.a.c.q.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
