/*
 * Supplies the main screen's pager with a new fragment for each page. getCount fixes the page
 * count at three, so getItem only sees positions 0 to 2, and FragmentPagerAdapter keeps each
 * fragment in the manager once it is made.
 */
package app.config.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.listeners.fragments.CategoryFragment;
import app.listeners.fragments.SettingFragment;
import app.listeners.fragments.VibrationFragment;

/**
 * The three pages of the main screen, in tab order: home, vibrate, settings.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * behavior is passed straight to FragmentPagerAdapter, which uses it to decide which page's
     * fragment gets resumed.
     */
    public MainPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 falls through to the settings page.
        switch (position) {
            case 0:
                return new CategoryFragment();
            case 1:
                return new VibrationFragment();
            default:
                return new SettingFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
