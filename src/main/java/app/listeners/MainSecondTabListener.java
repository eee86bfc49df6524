/*
 * Click handler that switches the held MainActivityNew's view pager to page index 1, the second of
 * its pages.
 */
package app.listeners;

import android.view.View;

import com.jm.pranksound.screen.ui.MainActivityNew;

public final class MainSecondTabListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public MainSecondTabListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public final void onClick(View view) {
        this.activity.viewPager.setCurrentItem(1);
    }
}
