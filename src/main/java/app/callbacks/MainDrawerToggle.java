/*
 * ActionBarDrawerToggle subclass that links the toolbar's navigation button to the drawer layout
 * and keeps the owning MainActivity. The two int arguments are string resource ids for the open
 * and close accessibility descriptions.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainDrawerToggle extends ActionBarDrawerToggle {

    public final MainActivity activity;

    /**
     * host goes to the base class as its Activity, while activity is kept with its MainActivity
     * type.
     */
    public MainDrawerToggle(MainActivity activity, Activity host, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(host, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Always passes a zero offset, so the burger/arrow icon does not animate
        super.onDrawerSlide(drawerView, 0);
    }
}
