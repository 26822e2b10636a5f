package app.ui2;

import com.android.volley.VolleyError;

public class FragmentErrorListener implements com.android.volley.Response.ErrorListener {

    public FragmentErrorListener(DiceRollFragment fragment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
