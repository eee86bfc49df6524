/*
 * Click handler that switches the held MainActivityNew's view pager to page index 0, its first
 * page.
 */
package app.listeners;

import android.view.View;

import com.jm.pranksound.screen.ui.MainActivityNew;

public final class MainFirstTabListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public MainFirstTabListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public final void onClick(View view) {
        this.activity.viewPager.setCurrentItem(0);
    }
}
