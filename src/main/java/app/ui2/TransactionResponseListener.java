/*
 * Turns each array element into a RedeemDetail row and puts a fresh TransactionAdapter on the
 * list. It then stops and hides the shimmer placeholder, and shows either the list or the empty
 * layout.
 */
package app.ui2;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.TransactionAdapter;
import app.model.transaction.RedeemDetail;

/** Fills TransactionFragment's list from the get_my_transactions array; absent values arrive as "null". */
public class TransactionResponseListener implements Response.Listener {
    public final TransactionFragment fragment;

    public TransactionResponseListener(TransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONArray array = (JSONArray) response;
        // Cleared first so that a repeated response replaces the rows rather than appending to
        // them.
        fragment.transactions.clear();
        for (int i = 0; i < array.length(); i++) {
            RedeemDetail detail = new RedeemDetail();
            // Keys are read in order, so a missing key stops that entry partway. The partly filled
            // detail is still added below.
            try {
                JSONObject object = array.getJSONObject(i);
                detail.orderId = object.getString("order_id");
                detail.holderName = object.getString("account_holder_name");
                detail.holderId = object.getString("account_holder_id");
                detail.walletName = object.getString("wallet");
                detail.date = object.getString("date");
                detail.coins = object.getString("coins");
                detail.amount = object.getString("amount");
                detail.mode = object.getString("mode");
                detail.remark = object.getString("remark");
                detail.status = object.getString("status");
                detail.validity = object.getString("validity");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            fragment.transactions.add(detail);
        }
        // A new adapter is built on each response, over the same list object.
        fragment.adapter = new TransactionAdapter(fragment.transactions, fragment.getActivity());
        fragment.recyclerView.setAdapter(fragment.adapter);
        // The loading placeholder is hidden only after the adapter is in place.
        fragment.shimmerLayout.stopShimmer();
        fragment.shimmerLayout.setVisibility(View.GONE);
        // The two visibilities are exclusive: an empty array hides the list and shows the empty
        // layout, and any entry does the reverse.
        fragment.recyclerView.setVisibility(fragment.transactions.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.emptyLayout.setVisibility(fragment.transactions.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
