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
import com.android.volley.toolbox.DiskBasedCache;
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

public class NotificationFragment extends Fragment {

    public View rootView;

    public AdView mAdView;
    public com.facebook.ads.AdView adView;

    public ArrayList<NotificationItem> notifications;
    public RecyclerView recyclerView;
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
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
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
            fetchNotifications();
            MobileAds.initialize(getActivity(), getString(R.string.admob_appId));
            mAdView = (AdView) rootView.findViewById(R.id.adViewAdMob);
            AdRequest adRequest = new AdRequest.Builder()
                    .setRequestAgent("android_studio:ad_template")
                    .build();
            adView = new com.facebook.ads.AdView(getActivity(), Config.facebookBannerId, AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.adViewFB);
            adContainer.addView(adView);
            Random rand = new Random();
            int randomNumber = rand.nextInt(2);
            if (randomNumber == 1) {
                mAdView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                mAdView.loadAd(adRequest);
            } else {
                mAdView.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                adView.loadAd();
            }
        } else {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
        return rootView;
    }

    //To fetch notifications
    public final void fetchNotifications() {
        Uri.Builder builder = Uri.parse(ApiUrls.getNotificationUrl).buildUpon();
        builder.appendQueryParameter("access_key", Config.accessKey);
        String url = builder.toString();
        jsonArrayRequest = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                JSONObject history;
                notifications.clear();
                for (int i = 0; i < response.length(); i++) {
                    NotificationItem account = new NotificationItem();
                    try {
                        history = response.getJSONObject(i);
                        account.id = history.getString("id");
                        account.title = history.getString("title");
                        account.message = history.getString("message");
                        account.image = history.getString("image");
                        account.url = history.getString("url");
                        account.created = history.getString("created");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    notifications.add(account);
                }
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
        requestQueue = Volley.newRequestQueue(getActivity());
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        jsonArrayRequest.setShouldCache(false);
        DiskBasedCache diskBasedCache = (DiskBasedCache) requestQueue.getCache();
        diskBasedCache.clear();
        requestQueue.add(jsonArrayRequest);
    }
}
