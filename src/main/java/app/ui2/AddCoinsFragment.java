/*
 * Loads the list of coin packages from the server as a JSON array and turns each element into a
 * RedeemItem shown in a RecyclerView. A shimmer placeholder shows while waiting, and a no-content
 * layout shows for an empty list or a failed request. onCreateView must run first, because it
 * finds the three views and creates coinPackages, which loadCoinPackages and its callbacks use. It
 * fetches there if a Wi-Fi or mobile network is connected, and onResume fetches again on every
 * resume, each time clearing and refilling the same list under a fresh adapter.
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

import app.adapter.CoinPackageAdapter;
import app.api.ApiUrls;
import app.model.transaction.RedeemItem;
import app.session.SessionManager;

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

public class AddCoinsFragment extends Fragment {

    /**
     * Created in onCreateView and reused, and each successful response empties and refills it
     * rather than adding to it.
     */
    public ArrayList<RedeemItem> coinPackages;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout noContentLayout;
    public RecyclerView.Adapter adapter;
    public RecyclerView recyclerView;
    public JsonArrayRequest request;
    public RequestQueue requestQueue;
    public SessionManager sessionManager;
    public View rootView;

    public AddCoinsFragment() {
    }

    @Override
    public void onPause() {
        // shimmerLayout is set in onCreateView, which the fragment lifecycle runs before any
        // pause.
        shimmerLayout.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCredentials();
        // This runs before the connectivity check below, so a reload is queued even when offline,
        // and Volley's error callback then shows the no-content layout.
        loadCoinPackages();

        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        Integer netActive = null;
        // netActive becomes 1 if any network of type WIFI or MOBILE reports connected and stays
        // null otherwise. Here it only decides whether the shimmer animates.
        for (NetworkInfo network : netInfo) {
            if (network.getTypeName().equalsIgnoreCase("WIFI") && network.isConnected())
                netActive = 1;
            if (network.getTypeName().equalsIgnoreCase("MOBILE") && network.isConnected())
                netActive = 1;
        }
        if (netActive != null)
            shimmerLayout.startShimmer();
    }

    public final void loadCoinPackages() {
        // The screen goes into its loading state before the request, so a reload hides the
        // previous list and any no-content message.
        shimmerLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.GONE);

        Uri.Builder builder = Uri.parse(ApiUrls.getAddCoinsUrl).buildUpon();
        // The resulting URL is getAddCoinsUrl followed by access_key as its one query parameter.
        builder.appendQueryParameter("access_key", Config.accessKey);

        request = new JsonArrayRequest(builder.toString(), new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    // JsonArrayRequest delivers a JSONArray, so the untyped listener casts it
                    // back.
                    JSONArray array = (JSONArray) response;
                    coinPackages.clear();
                    for (int i = 0; i < array.length(); i++) {
                        RedeemItem coinPackage = new RedeemItem();
                        // Fields are read in order, and a missing key throws at that field. If
                        // "mode" is absent, id through status are filled, mode and currency keep
                        // their defaults, and the partly filled item is still added below.
                        try {
                            JSONObject object = array.getJSONObject(i);

                            coinPackage.id = object.getString("id");
                            coinPackage.name = object.getString("name");
                            coinPackage.subtitle = object.getString("subtitle");
                            coinPackage.message = object.getString("message");
                            coinPackage.amount = object.getString("amount");
                            coinPackage.validity = object.getString("validity");
                            coinPackage.image = object.getString("image");
                            coinPackage.status = object.getString("status");
                            coinPackage.mode = object.getString("mode");

                            coinPackage.currency = object.getString("currency");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        coinPackages.add(coinPackage);
                    }

                    // An empty array shows the no-content layout instead. In both cases the
                    // shimmer stops and the list view is made visible at the end.
                    if (!coinPackages.isEmpty()) {
                        adapter = new CoinPackageAdapter(coinPackages, getActivity());
                        // Notify observers that the data set changed
                        adapter.notifyDataSetChanged();
                        recyclerView.setAdapter(adapter);
                        shimmerLayout.stopShimmer();
                        shimmerLayout.setVisibility(View.GONE);
                        noContentLayout.setVisibility(View.GONE);
                    } else {
                        shimmerLayout.stopShimmer();
                        shimmerLayout.setVisibility(View.GONE);
                        noContentLayout.setVisibility(View.VISIBLE);
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a timeout or HTTP failure the list is hidden and only the no-content
                    // layout remains.
                    error.printStackTrace();
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    noContentLayout.setVisibility(View.VISIBLE);
                }
            }
        );

        requestQueue = Volley.newRequestQueue(getActivity());
        // The timeout is sixty seconds with one retry. Volley's backoff adds the timeout times the
        // multiplier, so the retry waits up to 120 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // Caching is disabled and the queue cache is cleared, so every load comes from the
        // network.
        request.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_add_coins, container, false);

        loadCredentials();

        shimmerLayout = rootView.findViewById(R.id.shimmer_container);
        noContentLayout = rootView.findViewById(R.id.noContentLayout);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        // The list must exist before loadCoinPackages, whose response callback clears it.
        coinPackages = new ArrayList<>();

        // Setting recycler view layout manager
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        Integer netActive = null;
        for (NetworkInfo network : netInfo) {
            if (network.getTypeName().equalsIgnoreCase("WIFI") && network.isConnected())
                netActive = 1;
            if (network.getTypeName().equalsIgnoreCase("MOBILE") && network.isConnected())
                netActive = 1;
        }
        // When offline, only a toast is shown here, but onResume still queues a load afterwards.
        if (netActive != null) {
            loadCoinPackages();
        } else {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
        return rootView;
    }

    public final void loadCredentials() {
        sessionManager = new SessionManager(getActivity());
        HashMap<String, String> user = sessionManager.getUserCredentials();
        String username = user.get("username");
        String password = user.get("password");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, but onCreateView runs again and
        // rebuilds the views and the list.
        setRetainInstance(true);
    }
}
