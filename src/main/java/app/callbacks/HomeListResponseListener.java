/*
 * Parses the home-page JSON response into HomeItem rows appended to the activity's homeItems list,
 * then shows that list through a new DashboardAdapter on homeRecycler. Only "Ad" and "Category"
 * entries become rows, with view types 3 and 2. Every field is read before the type check, so a
 * missing key in any entry throws JSONException and stops parsing. Items added before that failure
 * stay in the list, but no adapter is set.
 */
package app.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;

import app.adapter.DashboardAdapter;
import app.model.transaction.HomeItem;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeListResponseListener implements Response.Listener<String> {
    public final MainActivity activity;

    public HomeListResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONArray result = null;
        JSONObject json = null;
        try {
            json = new JSONObject(response);
            result = json.getJSONArray("HOME_PAGE_LIST");

            for (int i = 0; i < result.length(); i++) {
                HomeItem homeItem = new HomeItem();

                JSONObject item = result.getJSONObject(i);
                @SuppressWarnings("unused") String id = item.getString("id");
                String type = item.getString("type");
                String title = item.getString("title");
                String desc = item.getString("desc");
                String color = item.getString("bg_color");
                String linkType = item.getString("link_type");
                String image = item.getString("image");
                // The type must match exactly, case included, so "ad" falls to default and is
                // skipped.
                switch (type) {
                    case "Ad":
                        homeItem.viewType = 3;
                        homeItem.title = title;
                        homeItem.description = desc;
                        homeItem.color = color;
                        homeItem.linkType = linkType;
                        homeItem.image = image;
                        break;
                    case "Category":
                        homeItem.viewType = 2;
                        homeItem.title = title;
                        homeItem.description = desc;
                        homeItem.color = color;
                        homeItem.linkType = linkType;
                        homeItem.image = image;
                        break;
                    default:
                        // other entry types are skipped
                        continue;
                }


                activity.homeItems.add(homeItem);
            }

            activity.loadingBar.setVisibility(View.GONE);

            // The first two items keep their response order and only the rest are shuffled. For
            // example, with five items, positions 0 and 1 stay and positions 2 to 4 are reordered
            // in place through the sublist view.
            if (activity.homeItems.size() > 2) {
                Collections.shuffle(activity.homeItems.subList(2, activity.homeItems.size()));
            }
            DashboardAdapter itemAdapter = new DashboardAdapter(activity, activity.homeItems);
            activity.homeRecycler.setAdapter(itemAdapter);

        } catch (JSONException e) {
            // The loading bar is hidden on malformed JSON too, so it does not stay visible after a
            // failed parse.
            e.printStackTrace();
            activity.loadingBar.setVisibility(View.GONE);
        }
    }
}
