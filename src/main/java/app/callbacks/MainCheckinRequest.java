package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvofen.watchandearn.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class MainCheckinRequest extends StringRequest {
    public final MainActivity activity;

    public MainCheckinRequest(MainActivity mainActivity, int i, String str, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        this.activity = mainActivity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
