package app.ui2;

import com.android.volley.VolleyError;

public class FragmentErrorListener implements c.a.c.Response.ErrorListener {

    public FragmentErrorListener(DiceRollFragment fragment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
