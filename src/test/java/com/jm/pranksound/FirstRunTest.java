/*
 * Drives the first-run screens in Robolectric and checks what each leaves behind in the shared
 * prefs and database. Each test starts from HostSupport.reset(), which clears the cached
 * PrefsManager instance and the remote-config completed flag. HostSupport.idle() drains the main
 * looper after each tap so that posted UI work has landed before the asserts. The language tests
 * change the JVM default locale, and tearDown puts it back so later tests see the device locale.
 */
package com.jm.pranksound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jm.entertainment.pranksound.R;
import com.jm.pranksound.model.CategoryStyleModel;
import com.jm.pranksound.screen.ui.LanguageActivity;
import com.jm.pranksound.screen.ui.MainActivityNew;
import com.jm.pranksound.screen.ui.StartedActivity;

import app.listeners.fragments.CategoryFragment;
import app.listeners.fragments.SettingFragment;
import app.listeners.fragments.VibrationFragment;
import ads.remoteconfig.RemoteConfigUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Jobs 2, 3, 4 and 13: language, category picker, main pager and remote flags on first run. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * Captured when the test instance is built, before any test body runs, so it holds the locale
     * that was in force before openLanguages changes it.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @Before
    public void setUp() {
        // Without this, PrefsManager would keep the previous test's Application, and a
        // remote-config completion from an earlier test would already read as finished.
        HostSupport.reset();
    }

    @After
    public void tearDown() {
        // Locale.setDefault is JVM-wide, so a language test that skipped this would change the row
        // order seen by the next test.
        Locale.setDefault(deviceLocale);
    }

    /**
     * The device locale has to be set before the activity is built, because it sorts its rows by
     * the default language while it is created.
     */
    private LanguageActivity openLanguages(String deviceLanguage) {
        Locale.setDefault(new Locale(deviceLanguage));
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        HostSupport.idle();
        return activity;
    }

    /**
     * Reads the activity's own sorted model instead of the views, so the order can be checked
     * without laying out the list.
     */
    private static List<String> rowTitles(LanguageActivity activity) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.sortedLanguages.size(); i++) {
            titles.add(activity.sortedLanguages.get(i).getName());
        }
        return titles;
    }

    /**
     * Only works for rows the RecyclerView has bound; with six rows, every row is on screen here.
     */
    private static CheckBox checkBox(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checkbox_language);
    }

    @Test
    public void languagePickMovesTheCheckAndSaveAppliesIt() {
        // With device language "fr" the rows are France, English, Hindi, Portuguese, Spanish,
        // Korea, so the saved "pt" should show as the check on row 3.
        HostSupport.prefs().setLanguage("pt");
        LanguageActivity activity = openLanguages("fr");
        RecyclerView list = activity.findViewById(R.id.rcv_language);
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(checkBox(list, 3).isChecked());

        // Clicking the row container and clicking the checkbox itself both move the single check:
        // row 4 (Spanish) by its container, then row 5 (Korea) by its checkbox.
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.container).performClick();
        HostSupport.idle();
        assertFalse(checkBox(list, 3).isChecked());
        assertTrue(checkBox(list, 4).isChecked());

        checkBox(list, 5).performClick();
        HostSupport.idle();
        assertFalse(checkBox(list, 4).isChecked());
        assertTrue(checkBox(list, 5).isChecked());

        // Saving stores the last checked row ("ko"), marks a language as chosen, and applies it to
        // the resource configuration. On a first run it then moves on to the category picker and
        // finishes.
        activity.findViewById(R.id.img_save_language).performClick();
        assertEquals("ko", HostSupport.prefs().getLanguage());
        assertTrue(HostSupport.prefs().isSelectedLanguage());
        assertEquals("ko", activity.getResources().getConfiguration().locale.getLanguage());
        assertEquals(StartedActivity.class.getName(), HostSupport.nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveAfterTheFirstRunOpensTheMainScreen() {
        // Clearing the first-run flag is what sends the save to the main screen instead of the
        // category picker.
        HostSupport.prefs().setFirstRunApp(false);
        LanguageActivity activity = openLanguages("en");
        activity.findViewById(R.id.img_save_language).performClick();
        assertEquals("en", HostSupport.prefs().getLanguage());
        assertEquals(MainActivityNew.class.getName(), HostSupport.nextStarted(activity));
    }

    @Test
    public void deviceLanguageInTheListComesFirst() {
        // "fr" matches France, which is lifted to the front; the other five keep their relative
        // order.
        assertEquals(List.of("France", "English", "Hindi", "Portuguese", "Spanish", "Korea"), rowTitles(openLanguages("fr")));
    }

    @Test
    public void deviceLanguageOutsideTheListKeepsTheGivenOrder() {
        // "de" matches no row, and the result ends with France, so France's usual place is last.
        assertEquals(List.of("English", "Hindi", "Portuguese", "Spanish", "Korea", "France"), rowTitles(openLanguages("de")));
    }

    @Test
    public void categoryPickerSavesTheSelectedFirstAndOpensTheMainScreen() {
        StartedActivity activity = Robolectric.buildActivity(StartedActivity.class).setup().get();
        HostSupport.idle();
        RecyclerView buttons = activity.findViewById(R.id.recycler_view);
        // On an empty table the picker seeds 28 categories into the database and shows each one as
        // a button.
        assertEquals(28, buttons.getAdapter().getItemCount());
        assertEquals(28, HostSupport.db().categoryStyleDao().getAll().size());

        // A selected button shows white text, and an unselected one shows color_started.
        View gun = buttons.findViewHolderForAdapterPosition(2).itemView;
        TextView gunName = gun.findViewById(R.id.tv_name);
        gun.performClick();
        assertEquals(ContextCompat.getColor(activity, R.color.white), gunName.getCurrentTextColor());
        buttons.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Position 0 is tapped twice, so it toggles on and back off; only the buttons tapped at
        // positions 2 and 4 stay selected.
        buttons.findViewHolderForAdapterPosition(0).itemView.performClick();
        buttons.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ContextCompat.getColor(activity, R.color.color_started),
                ((TextView) buttons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getCurrentTextColor());

        // The saved JSON puts the selected categories first, the later pick ahead of the earlier
        // (5 then 3), followed by the unselected ids 1, 2 and 4 in order. Saving also clears the
        // first-run flag.
        activity.findViewById(R.id.ln_get_started).performClick();
        List<CategoryStyleModel> saved = new Gson().fromJson(HostSupport.prefs().getMyObject(),
                new TypeToken<List<CategoryStyleModel>>() { }.getType());
        assertEquals(28, saved.size());
        assertEquals(5, saved.get(0).categoryId);
        assertEquals(3, saved.get(1).categoryId);
        assertEquals(1, saved.get(2).categoryId);
        assertEquals(2, saved.get(3).categoryId);
        assertEquals(4, saved.get(4).categoryId);
        assertFalse(HostSupport.prefs().getFirstRunApp());
        assertEquals(MainActivityNew.class.getName(), HostSupport.nextStarted(activity));
    }

    @Test
    public void categoryPickerSeedsOnlyAnEmptyTable() {
        // A table that already holds a row, stored as selected, must not be seeded, so the picker
        // shows only that row, with its selected white text.
        HostSupport.db().categoryStyleDao().insert(new CategoryStyleModel(40, "Stored", R.drawable.ic_gun_n, R.drawable.ic_bg_detail_info_new_01, true));
        StartedActivity activity = Robolectric.buildActivity(StartedActivity.class).setup().get();
        RecyclerView buttons = activity.findViewById(R.id.recycler_view);
        assertEquals(1, buttons.getAdapter().getItemCount());
        assertEquals(1, HostSupport.db().categoryStyleDao().getAll().size());
        assertEquals(ContextCompat.getColor(activity, R.color.white),
                ((TextView) buttons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getCurrentTextColor());
    }

    @Test
    public void mainScreenPagesTabsAndSeedsTheSoundsOnce() throws Exception {
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // Sound seeding runs off the main thread, so the test waits for both the row count and the
        // posted DefaultConfig event.
        HostSupport.awaitSounds();
        assertEquals(HostSupport.SEEDED_SOUNDS, HostSupport.db().soundDao().getAll().size());
        // Exactly one event shows that the seeding posts once per start.
        assertEquals(1, HostSupport.SeedEvents.posted);

        ViewPager pager = activity.findViewById(R.id.pageView);
        // Three pages, in this order: category, vibration, settings. Each bottom tab selects its
        // page index and recolours the titles, focus for the chosen tab and gray for the others.
        assertEquals(3, pager.getAdapter().getCount());
        List<Class<?>> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            pages.add(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        assertEquals(List.of(CategoryFragment.class, VibrationFragment.class, SettingFragment.class), pages);
        int focus = ContextCompat.getColor(activity, R.color.color_bottom_bar_focus);
        int gray = ContextCompat.getColor(activity, R.color.gntGray);

        activity.findViewById(R.id.ln_setting).performClick();
        HostSupport.idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(focus, ((TextView) activity.findViewById(R.id.tv_title_setting)).getCurrentTextColor());
        assertEquals(gray, ((TextView) activity.findViewById(R.id.tv_title_home)).getCurrentTextColor());

        activity.findViewById(R.id.ln_vibrate).performClick();
        HostSupport.idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(focus, ((TextView) activity.findViewById(R.id.tv_title_vibrate)).getCurrentTextColor());
        assertEquals(gray, ((TextView) activity.findViewById(R.id.tv_title_setting)).getCurrentTextColor());

        activity.findViewById(R.id.ln_home).performClick();
        HostSupport.idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(focus, ((TextView) activity.findViewById(R.id.tv_title_home)).getCurrentTextColor());
    }

    @Test
    public void remoteFlagsAreOffUntilTheFirstFetchCompletes() {
        List<String> seenInCallback = new ArrayList<>();
        // The callback reads a flag while it runs, which shows that the values are already applied
        // when the callback is invoked.
        RemoteConfigUtils.INSTANCE.init(() -> seenInCallback.add(RemoteConfigUtils.INSTANCE.getInterCategory()));
        // Before the fetch completes, the string flags read "off" and the boolean flags read
        // false.
        assertEquals("off", RemoteConfigUtils.INSTANCE.getNativeDetail());
        assertFalse(RemoteConfigUtils.INSTANCE.getOnInterSplash());
        // Draining the looper lets the fetch completion run, and the completion invokes the
        // callback exactly once.
        HostSupport.idle();
        assertEquals(List.of("on"), seenInCallback);
        assertEquals("on", RemoteConfigUtils.INSTANCE.getNativeDetail());
        assertEquals("on", RemoteConfigUtils.INSTANCE.getOnNativeLanguage());
        assertTrue(RemoteConfigUtils.INSTANCE.getOnInterSplash());
    }
}
