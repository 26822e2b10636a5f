package app.ui2;

import com.welvofen.watchandearn.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileResponseListener implements c.a.c.q.b_2 {
    public final ProfileFragment fragment;

    public ProfileResponseListener(final ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object responseObject) {
        String response = (String) responseObject;
        try
        {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("result");
            JSONObject phresults = jsonArray.getJSONObject(0);
            String result = phresults.getString("success");

            if (result.equals("1")) {
                fragment.firstName = phresults.getString("first_name");
                fragment.lastName = phresults.getString("last_name");
                fragment.email = phresults.getString("email");
                fragment.phone = phresults.getString("phone_no");
                fragment.encodedImage = phresults.getString("prof_pic");

                if (!fragment.firstName.equals("null") && !fragment.lastName.equals("null")){
                    fragment.nameField.setText(fragment.firstName +" " + fragment.lastName );
                }else if (!fragment.firstName.equals("null")){
                    fragment.nameField.setText(fragment.firstName);
                }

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
                    c.e.a.b_2.a(fragment.g())
                            .a(fragment.encodedImage)
                            .a(new c.e.a.r.e_2().a(120, 120))
                            .a(new c.e.a.r.e_2().b(R.drawable.default_user_icon_gray).a(R.drawable.default_user_icon_gray))
                            .a(c.e.a.r.e_2.b(c.e.a.n.n.k_2.a))
                            .a(c.e.a.r.e_2.c(true))
                            .a(fragment.avatarImage);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
