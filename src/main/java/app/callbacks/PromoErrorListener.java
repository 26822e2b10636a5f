package app.callbacks;

import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.MainActivity;

public class PromoErrorListener implements Response.ErrorListener {

	public final MainActivity activity;
	public final RequestQueue loader;

	public PromoErrorListener(MainActivity activity, RequestQueue loader) {
		this.activity = activity;
		this.loader = loader;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		loader.stop();
		activity.loadingBar.setVisibility(View.GONE);
	}
}
