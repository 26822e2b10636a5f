/*
 * Shows a list of top users in a vertical RecyclerView under a banner ad. When a Wi-Fi or mobile
 * network is connected, it fetches a JSON array of users from the server. The reply and any error
 * go to separate listener classes that receive this fragment. The banner is destroyed when the
 * view is torn down.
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

import app.api.ApiUrls;
import app.model.transaction.TopUser;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import java.util.ArrayList;

public class TopUsersFragment extends Fragment {

    public RecyclerView topUsersList;

    public RecyclerView.Adapter topUsersAdapter;
    /**
     * Recreated as an empty list on each onCreateView.
     */
    public ArrayList<TopUser> topUsers;

    public JsonArrayRequest topUsersRequest;
    public RequestQueue requestQueue;

    public View rootView;
    public AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_top_users, container, false);

        //init FB Adview
        adView = new AdView(getActivity(), Config.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = rootView.findViewById(R.id.adViewFB);
        adContainer.addView(adView);
        adView.loadAd();

        topUsers = new ArrayList<>();
        topUsersList = rootView.findViewById(R.id.topPlayersListRecyclerView);
        // A fixed size lets RecyclerView skip re-measuring itself when items change.
        topUsersList.setHasFixedSize(true);
        topUsersList.setLayoutManager(new LinearLayoutManager(getActivity()));

        Integer wifiConnected = null;
        Integer mobileConnected = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
        // The device counts as online when any WIFI or MOBILE entry is connected, with type names
        // matched without regard to case.
        for (NetworkInfo networkInfo : networkInfos) {
            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (networkInfo.isConnected())
                    wifiConnected = 1;
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (networkInfo.isConnected())
                    mobileConnected = 1;
        }
        if (!((mobileConnected == null) && (wifiConnected == null))) {

            Uri.Builder builder = Uri.parse(ApiUrls.getTopUsersUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            // This constructor takes no method argument and sends a GET with no body.
            topUsersRequest = new JsonArrayRequest(builder.toString(),
                    new TopUsersResponseListener(this), new TopUsersErrorListener(this));
            // A new queue is built on each view creation. With its cache cleared and caching off
            // for the request, the list always comes fresh from the server.
            requestQueue = Volley.newRequestQueue(getActivity());
            // 60 s timeout with one retry, which Volley stretches to 120 s.
            topUsersRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            topUsersRequest.setShouldCache(false);
            requestQueue.getCache().clear();
            requestQueue.add(topUsersRequest);
        } else {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super.onDestroyView(); adView is set in onCreateView, so this relies on
        // that method having run.
        adView.destroy();
        super.onDestroyView();
    }
}
