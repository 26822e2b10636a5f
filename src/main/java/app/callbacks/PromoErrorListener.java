package app.callbacks;

import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class PromoErrorListener implements c.a.c.q.a_2 {

	public final MainActivity activity;
	public final c.a.c.p loader;

	public PromoErrorListener(MainActivity activity, c.a.c.p loader) {
		this.activity = activity;
		this.loader = loader;
	}

	@Override
	public void a(c.a.c.u error) {
		loader.a();
		activity.loadingBar.setVisibility(View.GONE);
	}
}
