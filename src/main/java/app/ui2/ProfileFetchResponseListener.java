/*
 * Fills the profile screen from the server's reply: it reads the first result, copies name, email,
 * phone and picture into the fragment's fields, writes each one that is present into its view and
 * loads the picture with Glide. Nothing happens once the fragment has left its activity, and a
 * malformed reply is only printed.
 */
package app.ui2;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welvofen.watchandearn.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFetchResponseListener implements Response.Listener {
    public final ProfileFragment fragment;

    public ProfileFetchResponseListener(final ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object responseObject) {
        if (fragment.getActivity() == null) {
            return;
        }
        String response = (String) responseObject;
        try
        {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("result");
            JSONObject result = jsonArray.getJSONObject(0);
            String success = result.getString("success");

            if (success.equals("1")) {
                // getString turns a JSON null into the text "null", which is why every check below
                // compares against that string.
                fragment.firstName = result.getString("first_name");
                fragment.lastName = result.getString("last_name");
                fragment.email = result.getString("email");
                fragment.phone = result.getString("phone_no");
                fragment.encodedImage = result.getString("prof_pic");

                // Both names give "First Last"; a first name alone gives just that; a last name
                // alone leaves the field as it was.
                if (!fragment.firstName.equals("null") && !fragment.lastName.equals("null")){
                    fragment.nameField.setText(fragment.firstName +" " + fragment.lastName );
                }else if (!fragment.firstName.equals("null")){
                    fragment.nameField.setText(fragment.firstName);
                }

                // username is the fragment's own value, not one read from this reply.
                if (!fragment.username.equals("null")){
                    fragment.usernameField.setText(fragment.username);
                }
                if (!fragment.email.equals("null")){
                    fragment.emailField.setText(fragment.email);
                }
                if (!fragment.phone.equals("null")){
                    fragment.phoneField.setText(fragment.phone);
                }

                if (!fragment.encodedImage.equals("null")){
                    // The picture string goes straight to Glide, drawn at 120 by 120 with the grey
                    // default icon while loading and on failure; caching all versions on disk
                    // while skipping the memory cache means each show reads from disk or network,
                    // not memory.
                    Glide.with(fragment.getActivity())
                            .load(fragment.encodedImage)
                            .apply(new RequestOptions().override(120, 120))
                            .apply(new RequestOptions().placeholder(R.drawable.default_user_icon_gray).error(R.drawable.default_user_icon_gray))
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                            .apply(RequestOptions.skipMemoryCacheOf(true))
                            .into(fragment.avatarImage);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
