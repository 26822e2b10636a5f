/*
 * Shows a list of notifications fetched from the server together with a single banner ad.
 * onCreateView builds the list view, checks for a connected Wi-Fi or mobile network, and if one
 * exists starts the first fetch and randomly chooses either an AdMob or a Facebook banner.
 * fetchNotifications requests a JSON array, rebuilds the shared notifications list from it and
 * attaches a new adapter. onResume calls fetchNotifications without checking connectivity, so a
 * connected first display issues two requests.
 */
package app.ui2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import app.adapter.NotificationAdapter;
import app.api.ApiUrls;
import app.model.transaction.NotificationItem;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose rootView, notifications list and recyclerView are created in onCreateView and
 * must exist before any response reaches fetchNotifications' listener.
 */
public class NotificationFragment extends Fragment {

    public View rootView;

    public AdView adMobView;
    public com.facebook.ads.AdView facebookAdView;

    public ArrayList<NotificationItem> notifications;
    public RecyclerView recyclerView;
    /**
     * Replaced by a new NotificationAdapter on every non-empty response; it stays null until the
     * first one.
     */
    public RecyclerView.Adapter adapter;

    public JsonArrayRequest jsonArrayRequest;
    public RequestQueue requestQueue;

    public NotificationFragment() {
    }

    // Lifecycle callback: refreshes the notification list
    @Override
    public void onResume() {
        super.onResume();
        fetchNotifications();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_notification, container, false);
        notifications = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Boolean isInternetConnected;
        boolean connectedWiFi = false;
        boolean connectedMobile = false;
        // Only networks whose type name is WIFI or MOBILE (case-insensitive) count as online; any
        // other connected network type leaves both flags false and shows the toast instead.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI")) if (ni.isConnected()) connectedWiFi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected()) connectedMobile = true;
        }
        isInternetConnected = connectedWiFi || connectedMobile;
        if (isInternetConnected) {
            fetchNotifications();
            MobileAds.initialize(getActivity(), getString(R.string.admob_appId));
            adMobView = rootView.findViewById(R.id.adViewAdMob);
            AdRequest adRequest = new AdRequest.Builder()
                    .setRequestAgent("android_studio:ad_template")
                    .build();
            facebookAdView = new com.facebook.ads.AdView(getActivity(), Config.facebookBannerId, AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = rootView.findViewById(R.id.adViewFB);
            adContainer.addView(facebookAdView);
            // nextInt(2) returns 0 or 1, so each view creation shows AdMob for 1 and Facebook for
            // 0, about half the time each; the hidden container is set to GONE so it takes no
            // space.
            Random rand = new Random();
            int randomNumber = rand.nextInt(2);
            if (randomNumber == 1) {
                adMobView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                adMobView.loadAd(adRequest);
            } else {
                adMobView.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                facebookAdView.loadAd();
            }
        } else {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
        return rootView;
    }

    //To fetch notifications
    public final void fetchNotifications() {
        // The request URL is the notification endpoint with the access_key appended as a query
        // parameter.
        Uri.Builder builder = Uri.parse(ApiUrls.getNotificationUrl).buildUpon();
        builder.appendQueryParameter("access_key", Config.accessKey);
        String url = builder.toString();
        jsonArrayRequest = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                JSONObject entry;
                // Clearing first keeps repeated fetches, such as each onResume, from appending
                // duplicates to the same list.
                notifications.clear();
                for (int i = 0; i < response.length(); i++) {
                    NotificationItem notification = new NotificationItem();
                    // A missing key throws at that field, and the item is still added with the
                    // earlier fields filled; for example, an entry lacking "image" keeps id, title
                    // and message but leaves image, url and created unset.
                    try {
                        entry = response.getJSONObject(i);
                        notification.id = entry.getString("id");
                        notification.title = entry.getString("title");
                        notification.message = entry.getString("message");
                        notification.image = entry.getString("image");
                        notification.url = entry.getString("url");
                        notification.created = entry.getString("created");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    notifications.add(notification);
                }
                // A non-empty list gets a fresh adapter; an empty one only refreshes an existing
                // adapter so the cleared rows disappear, and with no adapter yet nothing is shown.
                if (!notifications.isEmpty()) {
                    adapter = new NotificationAdapter(notifications, getActivity());
                    adapter.notifyDataSetChanged();
                    recyclerView.setAdapter(adapter);
                } else if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        // Each call creates its own request queue.
        requestQueue = Volley.newRequestQueue(getActivity());
        // 60000 ms timeout, one retry and a backoff multiplier of 1.0, so the retry also waits 60
        // s, for a worst case of about two minutes.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        jsonArrayRequest.setShouldCache(false);
        // Turning off caching for this request and emptying the queue cache makes every fetch hit
        // the server.
        requestQueue.getCache().clear();
        requestQueue.add(jsonArrayRequest);
    }
}
