/*
 * Supplies the four main tabs, pairing each position with a fragment and with a title from the
 * context's string resources; getItem and getPageTitle must keep the same position order so titles
 * match pages.
 */
package com.synerex.wallpapers.ui.activities.main;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.synerex.wallpapers.ui.fragments.apps.AppsFragment;
import com.synerex.wallpapers.ui.fragments.favorites.FavoritesFragment;
import com.synerex.wallpapers.ui.fragments.history.HistoryFragment;
import com.synerex.wallpapers.ui.fragments.items.ItemsFragment;
import com.pubgskinwallid.R;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    MainPagerAdapter(Context context, FragmentManager manager) {
        super(manager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {

        // Any position above 2 falls through to the apps page; with getCount fixed at 4, only
        // position 3 reaches it.
        return position == 0 ? ItemsFragment.newInstance() :
               position == 1 ? FavoritesFragment.newInstance() :
               position == 2 ? HistoryFragment.newInstance() :
               AppsFragment.newInstance();

    }

    @Override
    public int getCount() {
        // Must match the branches above; raising it without adding a case would show extra apps
        // pages, e.g. 5 gives apps at both 3 and 4.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return position == 0 ? context.getString(R.string.all) :
               position == 1 ? context.getString(R.string.favorites) :
               position == 2 ? context.getString(R.string.history) :
               context.getString(R.string.more_apps);

    }

}
