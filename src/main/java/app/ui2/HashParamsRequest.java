package app.ui2;

import java.util.HashMap;
import java.util.Map;

public class HashParamsRequest extends c.a.c.w.j_2 {

    public HashParamsRequest(DiceRollFragment diceRollFragment, int post, String url, c.a.c.q.b_2 responseListener, c.a.c.q.a_2 errorListener) {
        super(post, url, responseListener, errorListener);
    }

    @Override
    public Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
