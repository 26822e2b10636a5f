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
    public RecyclerView.g_2 adapter;
    public String username;
    public LinearLayout emptyLayout;
    public ShimmerFrameLayout shimmerLayout;
    public c.a.c.p requestQueue;
    public c.a.c.w.g_2 request;
    public SessionManager session;

    public TransactionFragment() {
        // Required empty public constructor
    }

    @Override
    public void B() {
        shimmerLayout.b();
        F = true;
    }

    @Override
    public void C() {
        F = true;
        Integer type_wifi = null, type_mobile = null;
        ConnectivityManager connManager = (ConnectivityManager) g().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = connManager.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo)
        {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    type_wifi = 1;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    type_mobile = 1;
        }
        if ((type_wifi != null) || (type_mobile != null)) {
            shimmerLayout.a();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_transaction, container, false);
        session = new SessionManager(g());
        HashMap<String, String> userCredentials = session.getUserCredentials();
        username = userCredentials.get("username");
        shimmerLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_container);
        emptyLayout = rootView.findViewById(R.id.noTxnLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.txnListRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(g());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new b.t.d.k_2());
        transactions = new ArrayList<>();
        Integer type_wifi = null, type_mobile = null;
        ConnectivityManager connManager = (ConnectivityManager) g().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = connManager.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo)
        {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    type_wifi = 1;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    type_mobile = 1;
        }
        if ((type_wifi != null) || (type_mobile != null)) {
            shimmerLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            Uri.Builder builder = Uri.parse(ApiUrls.getMyTransactionsUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", username);
            request = new c.a.c.w.g_2(builder.toString(), new TransactionResponseListener(this), new HideOnErrorListener(this));
            requestQueue = b.v.u.b(g());
            request.n = new c.a.c.f_2(60000, 1, 1.0f);
            request.j = false;
            ((c.a.c.w.d_2)requestQueue.e).a();
            requestQueue.a(request);
        }
        else {
            Toast.makeText(g(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
        return rootView;
    }
}
