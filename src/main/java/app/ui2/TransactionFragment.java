/*
 * Shows the logged-in user's redeem transactions in a RecyclerView. onCreateView reads the
 * username through SessionManager and looks for a connected Wi-Fi or mobile network. If one
 * exists, it shows a shimmer placeholder while a Volley JSON-array request fetches the list.
 * Responses go to TransactionResponseListener and errors to TransactionErrorListener, both of
 * which hold this fragment and reach its public views. Without a network, only a toast is shown.
 * onResume and onPause start and stop the shimmer animation.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import app.api.ApiUrls;
import app.model.transaction.RedeemDetail;
import app.session.SessionManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import java.util.ArrayList;
import java.util.HashMap;

public class TransactionFragment extends Fragment {
    public View rootView;
    public ArrayList<RedeemDetail> transactions;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public String username;
    public LinearLayout emptyLayout;
    public ShimmerFrameLayout shimmerLayout;
    public RequestQueue requestQueue;
    public JsonArrayRequest request;
    public SessionManager session;

    public TransactionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onPause() {
        super.onPause();
        shimmerLayout.stopShimmer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null means no connected network of that type was found. The loop only ever sets 1, so
        // only null versus non-null matters.
        Integer wifiConnected = null, mobileConnected = null;
        ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = connManager.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo)
        {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    wifiConnected = 1;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    mobileConnected = 1;
        }
        // The animation restarts on every resume while online, even after the list has loaded; its
        // visibility is not changed here.
        if ((wifiConnected != null) || (mobileConnected != null)) {
            shimmerLayout.startShimmer();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_transaction, container, false);
        session = new SessionManager(getActivity());
        HashMap<String, String> userCredentials = session.getUserCredentials();
        // Looked up by the same literal key SessionManager stores; the value is null if no login
        // was saved.
        username = userCredentials.get("username");
        shimmerLayout = rootView.findViewById(R.id.shimmer_container);
        emptyLayout = rootView.findViewById(R.id.noTxnLayout);
        recyclerView = rootView.findViewById(R.id.txnListRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        transactions = new ArrayList<>();
        Integer wifiConnected = null, mobileConnected = null;
        ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = connManager.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo)
        {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    wifiConnected = 1;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    mobileConnected = 1;
        }
        if ((wifiConnected != null) || (mobileConnected != null)) {
            // The placeholder is visible and the list and empty state are hidden until a listener
            // swaps them.
            shimmerLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            // The access key and username travel as query parameters, which Uri.Builder
            // URL-encodes.
            Uri.Builder builder = Uri.parse(ApiUrls.getMyTransactionsUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", username);
            request = new JsonArrayRequest(builder.toString(), new TransactionResponseListener(this), new TransactionErrorListener(this));
            // A new queue is created on each onCreateView call.
            requestQueue = Volley.newRequestQueue(getActivity());
            // This gives a 60000 ms first timeout and one retry. With multiplier 1.0, the retry's
            // timeout grows by 60000 to 120000 ms before the error listener runs.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            // Caching is off for this request and the queue's cache is emptied, so every view
            // creation fetches fresh data.
            request.setShouldCache(false);
            requestQueue.getCache().clear();
            requestQueue.add(request);
        }
        else {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
        return rootView;
    }
}
