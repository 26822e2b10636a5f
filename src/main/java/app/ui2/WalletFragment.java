/*
 * Builds the wallet screen: a three-page ViewPager of AddCoinsFragment, RedeemCoinsFragment and
 * TransactionFragment, tied to a TabLayout whose tabs get custom text views. It then reads the
 * username from the session and, if a Wi-Fi or mobile network is connected, queues a POST for the
 * user profile on the shared VolleySingleton queue. Both the response and the error listener
 * receive this fragment, so they can reach its public text view fields, which are found before the
 * request is queued.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.api.ApiUrls;
import app.network.VolleySingleton;
import app.session.SessionManager;

import com.google.android.material.tabs.TabLayout;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class WalletFragment extends Fragment {

    public View rootView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public int coinTotal;
    public TextView walletBalanceTv;
    public TextView subscribedTv;
    public TextView expireTv;
    public SessionManager session;
    public String activeStatus;
    public String subscribeDate;
    public String expireDate;
    public String username;

    public WalletFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wallet, container, false);

        // Initialize ViewPager
        viewPager = rootView.findViewById(R.id.viewPager);
        // With three pages, a limit of 3 keeps all of them created and attached, so each child
        // fragment's onCreateView runs once the pager populates.
        viewPager.setOffscreenPageLimit(3); // Set the off-screen page limit to 3
        // The child fragment manager makes the pages children of this fragment.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        // Add fragments to the ViewPager
        pagerAdapter.fragments.add(new AddCoinsFragment());
        pagerAdapter.titles.add("Tab 1");
        pagerAdapter.fragments.add(new RedeemCoinsFragment());
        pagerAdapter.titles.add("Tab 2");
        pagerAdapter.fragments.add(new TransactionFragment());
        pagerAdapter.titles.add("Tab 3");

        viewPager.setAdapter(pagerAdapter);

        // Initialize TabLayout
        tabLayout = rootView.findViewById(R.id.tabLayout);
        // This must follow setAdapter because it creates one tab per page, which is why
        // getTabAt(0) to getTabAt(2) below are non-null.
        tabLayout.setupWithViewPager(viewPager);

        // Set custom tab views
        LayoutInflater tabInflater = LayoutInflater.from(getActivity());

        // These custom views carry the labels that are actually shown, covering the "Tab n" page
        // titles.
        TextView tabOne = (TextView) tabInflater.inflate(R.layout.custom_tab, null);
        tabOne.setText("SUBSCRIPTION");
        tabLayout.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
        tabTwo.setText("WITHDRAWAL");
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        TextView tabThree = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
        tabThree.setText("TRANSACTION");
        tabLayout.getTabAt(2).setCustomView(tabThree);

        // Initialize TextViews
        walletBalanceTv = rootView.findViewById(R.id.walletBalanceTv);
        subscribedTv = rootView.findViewById(R.id.subscribedTv);
        expireTv = rootView.findViewById(R.id.ExpireTv);

        // Load user credentials
        session = new SessionManager(getActivity());
        HashMap<String, String> user = session.getUserCredentials();
        username = user.get("username");

        // Load user data
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        Integer netActive = null;
        for (NetworkInfo network : netInfo) {
            if (network.getTypeName().equalsIgnoreCase("WIFI") && network.isConnected())
                netActive = 1;
            if (network.getTypeName().equalsIgnoreCase("MOBILE") && network.isConnected())
                netActive = 1;
        }
        if (netActive != null) {
            // Uri.Builder encodes each value, so a username with spaces or symbols stays one query
            // parameter.
            Uri.Builder builder = Uri.parse(ApiUrls.userProfileUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", username);

            WalletProfileRequest stringRequest = new WalletProfileRequest(WalletFragment.this, Request.Method.POST, builder.toString(), new WalletProfileResponseListener(WalletFragment.this), new WalletProfileErrorListener(WalletFragment.this));
            // The timeout is 60 seconds, with one retry allowed at 120 seconds.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            // Unlike AddCoinsFragment, which builds a new queue on each load, this uses the one
            // shared queue.
            VolleySingleton.getInstance(getActivity()).requestQueue.add(stringRequest);
        } else {
            // When offline, no request is made, and the balance and date views keep their layout
            // values.
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        return rootView;
    }

    /**
     * The page count equals fragments.size(). The titles list needs at least as many entries, or
     * getPageTitle(position) throws IndexOutOfBoundsException.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // setupWithViewPager creates one tab for each page counted here.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
