package app.callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class ReferShareClickListener implements View.OnClickListener {

	public final MainActivity activity;

	public ReferShareClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Log.e("main", "create link ");
		if (c.i.c.o.b_2.a() == null) {
			throw null;
		}

		// Build the long dynamic link
		Bundle linkBundle = new Bundle();
		if (c.i.c.d_2.g() != null) {
			c.i.c.d_2 firebaseApp = c.i.c.d_2.g();
			firebaseApp.a();
			linkBundle.putString("apiKey", firebaseApp.c_4.a);
		}
		Bundle parameters = new Bundle();
		linkBundle.putBundle("parameters", parameters);
		parameters.putParcelable("link", Uri.parse("https://www.referhost.example/"));
		if (!"shareapp.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$")
				&& !"shareapp.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
			throw new IllegalArgumentException("Use setDomainUriPrefix() instead, setDynamicLinkDomain() is only applicable for *.page.link and *.app.goo.gl domains.");
		}
		linkBundle.putString("domain", "shareapp.example");
		linkBundle.putString("domainUriPrefix", "https://".concat("shareapp.example"));
		if (c.i.c.d_2.g() == null) {
			throw new IllegalStateException("FirebaseApp not initialized.");
		}
		Bundle androidParameters = new Bundle();
		c.i.c.d_2 defaultApp = c.i.c.d_2.g();
		defaultApp.a();
		androidParameters.putString("apn", defaultApp.a.getPackageName());
		parameters.putAll(androidParameters);
		c.i.c.o.e.f_2.a(linkBundle);
		c.i.c.o.a_2 dynamicLink = new c.i.c.o.a_2(linkBundle);
		dynamicLink.a();
		Log.e("main", "  Long refer " + dynamicLink.a());

		String deepLink = "https://shareapp.example/?link=http://www.referhost.example/myrefer.php?refercode=" + activity.userName + "&apn=" + activity.getPackageName() + "&st=Refer More To Earn More&sd=Refer a friends and earn 5 coins once the referred complete 1 offer on Make Money. The more your friends use your referral code the more you earn.&si=https://images.referhost.example/icon_80x80.png";

		Log.e("mainactivity", "sharelink - " + deepLink);

		// Ask for a short link of the deep link
		c.i.c.o.e.f_2 dynamicLinks = (c.i.c.o.e.f_2) c.i.c.o.b_2.a();
		Bundle shortLinkBundle = new Bundle();
		if (c.i.c.d_2.g() != null) {
			c.i.c.d_2 keyApp = c.i.c.d_2.g();
			keyApp.a();
			shortLinkBundle.putString("apiKey", keyApp.c_4.a);
		}
		shortLinkBundle.putBundle("parameters", new Bundle());
		shortLinkBundle.putParcelable("dynamicLink", Uri.parse(deepLink));
		if (shortLinkBundle.getString("apiKey") == null) {
			throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
		}
		c.i.c.o.e.f_2.a(shortLinkBundle);
		dynamicLinks.a.a(1, new c.i.c.o.e.k_2(shortLinkBundle)).a(activity, new ShareLinkListener(activity));

	}
}
