/*
 * Click handler that switches the held MainActivityNew's view pager to page index 2, its third
 * page.
 */
package app.listeners;

import android.view.View;

import com.jm.pranksound.screen.ui.MainActivityNew;

public final class MainThirdTabListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public MainThirdTabListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public final void onClick(View view) {
        this.activity.viewPager.setCurrentItem(2);
    }
}
