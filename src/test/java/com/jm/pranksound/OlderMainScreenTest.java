/*
 * Tests MainActivity, started directly, against the categories it seeds into the database. The
 * grid's titles and tap extras are compared with the stored rows. With the remote config completed
 * first, the test checks where the native-ad slots are placed. start() waits for the seeding
 * thread before any assert, and grid() forces a tall layout so that every position has a bound
 * view holder.
 */
package com.jm.pranksound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jm.entertainment.pranksound.R;
import com.jm.pranksound.model.CategoryStyleModel;
import com.jm.pranksound.screen.ui.MainActivity;
import com.jm.pranksound.screen.ui.SoundActivity;

import app.config.adapter.CategoryAdsAdapter;
import ads.remoteconfig.RemoteConfigUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 12: the older main screen, started directly: its category grid and native-ad slots. */
@RunWith(RobolectricTestRunner.class)
public class OlderMainScreenTest {

    @Before
    public void setUp() {
        HostSupport.reset();
    }

    /** Starts the screen and waits for its sound-seeding thread (157 sounds) to finish. */
    private static MainActivity start() throws InterruptedException {
        // The loop waits up to 500 × 20 ms, that is 10 seconds, for 157 sounds. If that time runs
        // out, the asserts that follow report the problem rather than the wait itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 500 && HostSupport.db().soundDao().getAll().size() < 157; i++) {
            Thread.sleep(20);
        }
        HostSupport.idle();
        return main;
    }

    private static RecyclerView grid(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.gridView);
        // Without a real measure and layout, the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null. At 8000 px tall, all 25 positions
        // fit, including the ad slots.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 8000);
        return grid;
    }

    private static String title(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_title_Category)).getText().toString();
    }

    @Test
    public void gridShowsSeededCategoriesAndTapOpensTheirSounds() throws Exception {
        MainActivity main = start();
        List<CategoryStyleModel> categories = HostSupport.db().categoryStyleDao().getAll();
        assertEquals(22, categories.size());
        RecyclerView grid = grid(main);
        assertEquals(categories.size(), grid.getAdapter().getItemCount());
        for (int i = 0; i < categories.size(); i++) {
            assertEquals(categories.get(i).name, title(grid, i));
        }

        // Tapping the item's inner container opens SoundActivity with the category's id, name and
        // background as extras. Each extra defaults to -1 in the asserts, so a missing extra fails
        // the test.
        grid.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.ln_item_category).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SoundActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(categories.get(5).categoryId, intent.getIntExtra("ID_CATEGORY_STYLE", -1));
        assertEquals(categories.get(5).name, intent.getStringExtra("ID_CATEGORY_NAME"));
        assertEquals(categories.get(5).background, intent.getIntExtra("ID_CATEGORY_BG", -1));
    }

    @Test
    public void nativeSwitchOnLeavesEmptyAdSlotsAfterCategoriesOneNineAndSeventeen() throws Exception {
        // Completing the remote config before the screen starts is what turns the native switch
        // on, so the adapter inserts ad rows.
        RemoteConfigUtils.INSTANCE.init(() -> { });
        HostSupport.idle();
        MainActivity main = start();
        List<CategoryStyleModel> categories = HostSupport.db().categoryStyleDao().getAll();
        RecyclerView grid = grid(main);
        assertEquals(categories.size() + 3, grid.getAdapter().getItemCount());

        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(i);
            if (row instanceof CategoryAdsAdapter.AdViewHolder) {
                slots.add(i);
                // A headline of length 0 shows that the slot is reserved but holds no loaded ad.
                assertEquals(0, ((TextView) ((CategoryAdsAdapter.AdViewHolder) row).getAdView().getHeadlineView()).length());
            }
        }
        // Slots sit after categories 1, 9 and 17, each shifting later rows by one. For example,
        // category 2 moves to position 3, and the last category, 21, moves to position 21 + 3 =
        // 24.
        assertEquals(Arrays.asList(2, 11, 20), slots);
        assertEquals(categories.get(1).name, title(grid, 1));
        assertEquals(categories.get(2).name, title(grid, 3));
        assertEquals(categories.get(21).name, title(grid, 24));
    }
}
