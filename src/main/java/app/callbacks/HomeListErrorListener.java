/*
 * Handles a failed home-list request by stopping the request queue and hiding the activity's
 * loading bar.
 */
package app.callbacks;

import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.MainActivity;

public class HomeListErrorListener implements Response.ErrorListener {

	public final MainActivity activity;
	public final RequestQueue queue;

	public HomeListErrorListener(MainActivity activity, RequestQueue queue) {
		this.activity = activity;
		this.queue = queue;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Stopping the queue halts its dispatchers, so other requests still waiting in it are not
		// sent either.
		queue.stop();
		activity.loadingBar.setVisibility(View.GONE);
	}
}
