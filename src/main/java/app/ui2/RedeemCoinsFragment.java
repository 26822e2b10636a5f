/*
 * Shows a list of redeem offers fetched from a server. onCreateView builds the list views, checks
 * for a connected Wi-Fi or mobile network, and only then calls loadRedeemOffers. That method shows
 * a shimmer placeholder and sends a Volley GET, with the access key as a query parameter, that
 * expects a JSON array. On reply it fills redeemItems and shows either the list or an empty
 * layout. onResume loads again and restarts the shimmer, onPause stops it, and the retained
 * instance keeps its fields across configuration changes while the views are rebuilt.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.RedeemOptionAdapter;
import app.api.ApiUrls;
import app.model.transaction.RedeemItem;
import app.session.SessionManager;

public class RedeemCoinsFragment extends Fragment {

    public SessionManager sessionManager;

    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public ArrayList<RedeemItem> redeemItems;

    public View rootView;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout emptyLayout;

    public RequestQueue requestQueue;
    public JsonArrayRequest redeemRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, but onCreateView still runs again and
        // replaces the views and redeemItems each time.
        setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView= inflater.inflate(R.layout.fragment_redeem_coins, container, false);
        // Creates a new SessionManager for the current activity on each view creation.
        loadSession();

        shimmerLayout = rootView.findViewById(R.id.shimmer_container);
        emptyLayout =  rootView.findViewById(R.id.noContentLayout);
        recyclerView =  rootView.findViewById(R.id.recyclerView);

        // A new empty list for each view; the adapter is only created once a response contains
        // entries.
        redeemItems = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The device counts as online when any network whose type name is WIFI or MOBILE, matched
        // case-insensitively, reports connected. Other types are ignored, so a device only on,
        // say, Ethernet counts as offline and gets the toast instead of a load.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] infoAvailableNetworks = connectivityManager.getAllNetworkInfo();
        Integer isWifiConn = null;
        Integer isMobileConn = null;
        for (NetworkInfo network : infoAvailableNetworks) {
            if (network.getTypeName().equalsIgnoreCase("WIFI"))
                if (network.isConnected())
                    isWifiConn = 1;
            if (network.getTypeName().equalsIgnoreCase("MOBILE"))
                if (network.isConnected())
                    isMobileConn = 1;
        }
        // Example: Wi-Fi disconnected and mobile connected leave isWifiConn null and isMobileConn
        // 1, so isConnected is 1 and the offers load.
        Integer isConnected = (isWifiConn==null && isMobileConn==null)?0:1;
        if (isConnected != 0) {
            loadRedeemOffers();
        }
        else
        {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        return rootView;
    }

    public final void loadSession() {
        // session manager
        sessionManager = new SessionManager(getActivity());

        // user details
        HashMap<String, String> user = sessionManager.getUserCredentials();
        String userName = user.get("username");
        String password = user.get("password");

    }

    public final void loadRedeemOffers() {
        // The shimmer is shown and the list and empty views hidden before sending, so the
        // placeholder alone covers the wait.
        shimmerLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

        // appendQueryParameter URI-encodes the access key and keeps any query the base URL already
        // has.
        Uri.Builder builder = Uri.parse(ApiUrls.getRedeemCoinsUrl).buildUpon();
        builder.appendQueryParameter("access_key", Config.accessKey);

        redeemRequest = new JsonArrayRequest(builder.toString(), new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                // response is a JSON array of redeem offers
                JSONArray jsonArray = (JSONArray)response;

                // The list is cleared before refilling, so repeated loads from onResume() and
                // onCreateView do not pile up duplicates.
                redeemItems.clear();

                for (int i = 0; i < jsonArray.length(); i++) {

                    // A new item for each array entry. If a getString call fails because a key is
                    // missing, the item keeps only the fields read before that key and is still
                    // added to the list.
                    RedeemItem redeemItem = new RedeemItem();
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        redeemItem.id = jsonObject.getString("id");
                        redeemItem.name = jsonObject.getString("name");
                        redeemItem.subtitle = jsonObject.getString("subtitle");
                        redeemItem.message = jsonObject.getString("message");
                        redeemItem.amount = jsonObject.getString("amount");
                        redeemItem.coins = jsonObject.getString("coins");
                        redeemItem.image = jsonObject.getString("image");
                        redeemItem.status = jsonObject.getString("status");
                        redeemItem.mode = jsonObject.getString("mode");
                        redeemItem.currency = jsonObject.getString("currency");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    redeemItems.add(redeemItem);
                }

                // A new adapter is built on each non-empty response and replaces any earlier
                // adapter on the RecyclerView.
                if (!redeemItems.isEmpty()){
                    adapter = new RedeemOptionAdapter(redeemItems, getActivity());
                    adapter.notifyDataSetChanged();

                    recyclerView.setAdapter(adapter);
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                }
                else{
                    // the list the old adapter shows is now empty
                    if (adapter != null) adapter.notifyDataSetChanged();
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                // Both branches end with the RecyclerView visible; in the empty case the empty
                // layout is visible too.
                recyclerView.setVisibility(View.VISIBLE);

            }
        }, new Response.ErrorListener() {
            // On any network or HTTP error the list is hidden and the empty layout shown, and
            // redeemItems keeps whatever an earlier load put there.
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        });

        // Every load creates a new request queue rather than reusing the previous one.
        requestQueue = Volley.newRequestQueue(getActivity());
        // Timeout 60 000 ms, at most one retry, backoff multiplier 1.0. Volley adds timeout times
        // multiplier before retrying, so the retry waits up to 120 000 ms.
        redeemRequest.setRetryPolicy(new DefaultRetryPolicy(
                ((60 * 1000)),
                1,
                1.0F));
        // Caching is off for this request and the queue's cache is emptied, so every load goes to
        // the network.
        redeemRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(redeemRequest);


    }

    /**
     * Loads again on every call, whether or not a network is connected. The connectivity result
     * here only decides whether shimmerLayout.startShimmer() runs.
     */
    @Override
    public void onResume() {
        loadSession();
        loadRedeemOffers();

        super.onResume();
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] infoAvailableNetworks = connectivityManager.getAllNetworkInfo();
        Integer isWifiConn = null;
        Integer isMobileConn = null;
        for (NetworkInfo network : infoAvailableNetworks) {
            if (network.getTypeName().equalsIgnoreCase("WIFI"))
                if (network.isConnected())
                    isWifiConn = 1;
            if (network.getTypeName().equalsIgnoreCase("MOBILE"))
                if (network.isConnected())
                    isMobileConn = 1;
        }
        Integer isConnected = (isWifiConn==null && isMobileConn==null)?0:1;
        if (isConnected != 0) {
            shimmerLayout.startShimmer();
        }
    }

    @Override
    public void onPause() {

        // Pairs with the startShimmer call in onResume, so the animation does not run while the
        // fragment is paused.
        shimmerLayout.stopShimmer();
        super.onPause();
    }
}
