/*
 * Starts a Telegram referral share on tap. It builds a long deep link that carries the user's
 * URL-encoded name as the refer code and the app's package name. It then asks Firebase Dynamic
 * Links to shorten that link and hands the result to TelegramShareListener. The listener is scoped
 * to the activity, so it is dropped if the activity stops first.
 */
package app.callbacks;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.welvofen.watchandearn.activity.MainActivity;

public class ReferTelegramClickListener implements View.OnClickListener {

	public final MainActivity activity;

	public ReferTelegramClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Log.e("main", "create link ");
		// Build the long dynamic link
		DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
				.setLink(Uri.parse("https://www.referhost.example/"))
				.setDomainUriPrefix("https://shareapp.example")
				.setAndroidParameters(new DynamicLink.AndroidParameters.Builder(activity.getPackageName()).build())
				.buildDynamicLink();
		// This link is only logged; the link that gets shared is the hand-built deepLink below.
		Log.e("main", "  Long refer " + dynamicLink.getUri());

		// Only the refer code is encoded; the title, description and image values go in as they
		// are, spaces included, and Uri.parse takes them as given.
		String deepLink = "https://shareapp.example/?link=http://www.referhost.example/myrefer.php?refercode=" + Uri.encode(activity.userName) + "&apn=" + activity.getPackageName() + "&st=Refer More To Earn More&sd=Refer a friends and earn 5 coins once the referred complete 1 offer on Make Money. The more your friends use your referral code the more you earn.&si=https://images.referhost.example/icon_80x80.png";
		Log.e("mainactivity", "sharelink - " + deepLink);

		// Ask for a short link of the deep link
		FirebaseDynamicLinks.getInstance().createDynamicLink()
				.setLongLink(Uri.parse(deepLink))
				.buildShortDynamicLink()
				.addOnCompleteListener(activity, new TelegramShareListener(activity));

	}
}
