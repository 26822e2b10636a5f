/*
 * Click listener that flips the held MainActivity's start-edge drawer: a closed drawer opens and
 * an open one closes.
 */
package app.callbacks;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainDrawerClick implements View.OnClickListener {

    public final MainActivity activity;

    public MainDrawerClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Toggles the start drawer
        DrawerLayout drawer = activity.drawerLayout;
        // GravityCompat.START is the left edge in left-to-right layouts and the right edge in
        // right-to-left ones, so one check serves both directions.
        boolean drawerOpen = drawer.isDrawerOpen(GravityCompat.START);
        if (drawerOpen) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            activity.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
