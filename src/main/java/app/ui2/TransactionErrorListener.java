/*
 * Volley error callback for the transaction list. It prints the error, stops and hides the
 * fragment's shimmer placeholder, hides the list and shows the empty-state layout.
 */
package app.ui2;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class TransactionErrorListener implements Response.ErrorListener {
    public final TransactionFragment fragment;

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        fragment.shimmerLayout.stopShimmer();
        fragment.shimmerLayout.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.VISIBLE);
    }

    public TransactionErrorListener(TransactionFragment fragment) {
        this.fragment = fragment;
    }
}
