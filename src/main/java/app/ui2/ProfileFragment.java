/*
 * Displays and edits the signed-in user's profile. onCreateView reads the username from
 * SessionManager, wires the views, and when Wi-Fi or mobile is connected posts a profile fetch
 * through the shared VolleySingleton queue using ProfileFetchRequest and its listener classes,
 * each given this fragment. The update button checks connectivity again, validates name, email and
 * phone, and sends them as query parameters of a GET update request. Tapping the avatar opens an
 * image chooser; onActivityResult converts the picked image to Base64 PNG, stores it in
 * encodedImage, and posts it with the username. The options menu opens the reset password screen.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.snackbar.Snackbar;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.activity.ResetPasswordActivity;
import com.welvofen.watchandearn.common.Config;

import app.api.ApiUrls;
import app.session.SessionManager;
import app.util.AppUtils;
import app.network.VolleySingleton;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose public fields are shared with the request and listener classes it passes itself
 * to.
 */
public class ProfileFragment extends Fragment {

    public View rootView;

    public NestedScrollView scrollView;
    public CircularImageView avatarImage;
    public EditText usernameField, nameField, emailField, phoneField;
    public Button updateButton;
    public Bitmap photo;
    /**
     * Written by onActivityResult just before the photo upload is queued and read by that
     * request's getParams, so it holds the latest picked image.
     */
    public String encodedImage;
    public String fullName, email, phone, firstName, lastName;
    public SessionManager session;
    public String username;
    /**
     * Links the chooser launched from the avatar click to the branch in onActivityResult; both
     * must use the same value.
     */
    public int pickPhotoRequestCode = 1;

    public ProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        setHasOptionsMenu(true);
        scrollView = rootView.findViewById(R.id.rootLayout);
        avatarImage = rootView.findViewById(R.id.avatarIv);
        usernameField = rootView.findViewById(R.id.usernameEt);
        nameField = rootView.findViewById(R.id.nameEt);
        emailField = rootView.findViewById(R.id.emailEt);
        phoneField = rootView.findViewById(R.id.phoneEt);
        updateButton = rootView.findViewById(R.id.updateBt);
        session = new SessionManager(getActivity());
        // Read once per view creation and sent with the fetch, update and photo requests.
        username = session.getUserCredentials().get("username");
        Boolean isInternetConnected;
        boolean connectedWiFi = false;
        boolean connectedMobile = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI")) if (ni.isConnected()) connectedWiFi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected()) connectedMobile = true;
        }
        isInternetConnected = connectedWiFi || connectedMobile;
        if (isInternetConnected) {
            Uri.Builder builder = Uri.parse(ApiUrls.userProfileUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", username);
            String url = builder.toString();
            // Although the method is POST, the access_key and username travel in the query string
            // built above.
            ProfileFetchRequest stringRequest = new ProfileFetchRequest(this, Request.Method.POST, url, new ProfileFetchResponseListener(this), new ProfileFetchErrorListener(this));
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            VolleySingleton.getInstance(getActivity()).requestQueue.add(stringRequest);
        } else {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
        avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The picked image returns asynchronously through onActivityResult with request
                // code 1.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), pickPhotoRequestCode);
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked again on each click because the network may have changed
                // since the view was created.
                Boolean isInternetConnected;
                boolean connectedWiFi = false;
                boolean connectedMobile = false;
                ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
                for (NetworkInfo ni : netInfo) {
                    if (ni.getTypeName().equalsIgnoreCase("WIFI")) if (ni.isConnected()) connectedWiFi = true;
                    if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                        if (ni.isConnected()) connectedMobile = true;
                }
                isInternetConnected = connectedWiFi || connectedMobile;
                if (isInternetConnected) {
                    fullName = AppUtils.getText(nameField);
                    email = AppUtils.getText(emailField);
                    phone = AppUtils.getText(phoneField);
                    // Splitting on a single space takes only the first two words: "Jane Ann Doe"
                    // gives firstName "Jane" and lastName "Ann", dropping "Doe".
                    String[] separatedWords = fullName.split(" ");
                    try {
                        firstName = separatedWords[0];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    try {
                        // For a one-word name such as "Jane" index 1 is out of range, and the
                        // catch sets lastName to an empty string so the previous value is not
                        // sent.
                        lastName = separatedWords[1];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                        lastName = "";
                    }
                    // Checks run in order, empty fields, then email format, then phone, and only
                    // the first failure is shown as a Snackbar.
                    if (!fullName.isEmpty() && !email.isEmpty() && !phone.isEmpty()) {
                        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            // The phone must match the platform phone pattern and be exactly 10
                            // characters, so "+15551234567" (12 characters) is rejected while
                            // "5551234567" passes.
                            if (Patterns.PHONE.matcher(phone).matches() && phone.length() == 10) {
                                // The final false makes the dialog non-cancelable; both update
                                // listeners receive it along with the fragment.
                                final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "Uploading...", "Please wait...", false, false);
                                Uri.Builder builder = Uri.parse(ApiUrls.updateUserProfileUrl).buildUpon();
                                builder.appendQueryParameter("access_key", Config.accessKey);
                                builder.appendQueryParameter("first_name", firstName);
                                builder.appendQueryParameter("last_name", lastName);
                                builder.appendQueryParameter("username", username);
                                builder.appendQueryParameter("email", email);
                                builder.appendQueryParameter("phone_no", phone);
                                String url = builder.toString();
                                // All profile fields go out as query parameters of a GET request.
                                ProfileUpdateRequest stringRequest = new ProfileUpdateRequest(ProfileFragment.this, Request.Method.GET, url, new ProfileUpdateResponseListener(ProfileFragment.this, progressDialog), new ProfileUpdateErrorListener(ProfileFragment.this, progressDialog));
                                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                                stringRequest.setShouldCache(false);
                                VolleySingleton.getInstance(getActivity()).requestQueue.add(stringRequest);
                            } else {
                                Snackbar.make(scrollView, "Please enter valid mobile number", Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            Snackbar.make(scrollView, "Please enter valid email", Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(scrollView, "Please fill all the fields", Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please check your connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        return rootView;
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs only for the avatar chooser request, an OK result and a returned image URI;
        // anything else, including a cancelled chooser, is ignored.
        if (requestCode == pickPhotoRequestCode && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri selectedImageUri = data.getData();
            try {
                // The bitmap is PNG-encoded into memory and Base64-encoded with DEFAULT flags,
                // which wrap the output in lines.
                photo = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImageUri);
                ByteArrayOutputStream pngStream = new ByteArrayOutputStream();
                if (photo != null) {
                    photo.compress(Bitmap.CompressFormat.PNG, 100, pngStream);
                }
                byte[] pngBytes = pngStream.toByteArray();
                encodedImage = Base64.encodeToString(pngBytes, Base64.DEFAULT);
                avatarImage.setImageBitmap(photo);
            } catch (IOException e) {
                e.printStackTrace();
                // A failure while reading the image stops here, so no upload starts and
                // encodedImage keeps its previous value.
                return;
            }
            if (selectedImageUri != null) {
                final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("Uploading...");
                progressDialog.show();
                StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiUrls.updateUserPhotoUrl,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // The response can arrive after the fragment has been detached,
                                // when getActivity returns null; returning avoids using a missing
                                // activity.
                                if (getActivity() == null) {
                                    return;
                                }
                                JSONObject result;
                                String success, errorMsg;
                                try {
                                    // The server reply must be a JSON array whose first object
                                    // holds "success" and "msg"; any parse failure or missing key
                                    // ends in the catch, which dismisses the dialog and shows the
                                    // failure toast.
                                    result = new JSONArray(response).getJSONObject(0);
                                    success = result.getString("success");
                                    errorMsg = result.getString("msg");
                                    // Only the string "1" counts as success, which closes the
                                    // dialog, navigates back and confirms the update.
                                    if (success.equals("1")) {
                                        progressDialog.dismiss();
                                        getActivity().onBackPressed();
                                        Toast.makeText(getActivity(), "Your profile photo has been updated.", Toast.LENGTH_LONG).show();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(getActivity(), "Failed!!! Please try again.", Toast.LENGTH_LONG).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(getActivity(), "Failed!!! Please try again.", Toast.LENGTH_LONG).show();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Network errors only log and close the dialog; the user gets no
                                // message.
                                error.printStackTrace();
                                progressDialog.dismiss();
                            }
                        }) {
                    @Override
                    public Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("access_key", Config.accessKey);
                        params.put("username", username);
                        params.put("prof_pic", encodedImage);
                        return params;
                    }
                };
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                stringRequest.setShouldCache(false);
                VolleySingleton.getInstance(getActivity()).requestQueue.add(stringRequest);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.profile_options, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.resetpassword) {
            Intent intent = new Intent(getActivity(), ResetPasswordActivity.class);
            // NEW_TASK lets the reset screen start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // Returning false even for the handled item lets other menu handlers still receive the
        // selection.
        return false;
    }

}
