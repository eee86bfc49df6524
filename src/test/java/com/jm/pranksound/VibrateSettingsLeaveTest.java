/*
 * Robolectric tests that drive the main screen through the vibrate tab, the settings tab, the
 * back-press rating dialog and the exit screen. setUp clears shared host state, gives every media
 * data source a fixed duration, and records each MediaPlayer the app creates so tests can inspect
 * it. The helpers switch tabs, find the shown fragment, lay out a list so its rows can be clicked,
 * and read a row's background to tell whether it is selected. After each click that posts work,
 * the test calls HostSupport.idle() before asserting, so that posted work has run.
 */
package com.jm.pranksound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jm.entertainment.pranksound.R;
import com.jm.pranksound.db.FunnySoundDB;
import com.jm.pranksound.screen.ui.ExitActivity;
import com.jm.pranksound.screen.ui.LanguageActivity;
import com.jm.pranksound.screen.ui.MainActivityNew;

import app.listeners.fragments.SettingFragment;
import app.listeners.fragments.VibrationFragment;
import app.rate.RateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 9-11: the vibrate tab, the settings tab and leaving the main screen. */
@RunWith(RobolectricTestRunner.class)
public class VibrateSettingsLeaveTest {
    /**
     * Both the rate intent's data and the end of the share text must equal this link.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.jm.entertainment.pranksound";
    /**
     * Filled in creation order by the create listener, so index 0 is the first player the app made
     * in the test.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        HostSupport.reset();
        // MediaInfo takes the duration and then the preparation delay, so each source lasts 1000
        // ms and has no preparation delay, which lets the app's players prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * Waits for the sound seeding so the lists are filled before a test looks at them.
     */
    private static MainActivityNew startMain() throws InterruptedException {
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        HostSupport.awaitSounds();
        return main;
    }

    /**
     * Returns the first attached fragment of the given type; if there is none, it fails with the
     * type's simple name as the message.
     */
    private static <T extends Fragment> T page(MainActivityNew main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static VibrationFragment vibrateTab(MainActivityNew main) {
        main.findViewById(R.id.ln_vibrate).performClick();
        HostSupport.idle();
        return page(main, VibrationFragment.class);
    }

    /**
     * Measures and lays the list out at 1080 by 4000 px, because findViewHolderForAdapterPosition
     * returns null for rows that have not been laid out.
     */
    private static RecyclerView list(Fragment tab, int id) {
        RecyclerView list = tab.getView().findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static void click(Fragment tab, int listId, int index) {
        // Each click gets a fresh layout first, so rows that changed since the last layout are
        // bound again.
        list(tab, listId).findViewHolderForAdapterPosition(index).itemView.performClick();
        HostSupport.idle();
    }

    private static boolean marked(Fragment tab, int listId, int index) {
        View row = list(tab, listId).findViewHolderForAdapterPosition(index).itemView;
        // A row counts as selected only when its background came from the selected-border
        // drawable; any other background reads as unselected.
        return shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.bg_border_stroke_black_6_select;
    }

    private static ShadowVibrator vibrator(Context context) {
        return shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
    }

    /** Runs the prepared callback as Android does after create(), then holds the player to Android's state rules. */
    private void prepareLastPlayer() {
        // Relies on the click just before having created the newest player.
        ShadowMediaPlayer player = shadowOf(players.get(players.size() - 1));
        player.invokePreparedListener();
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Runs any work that the prepared callback posted, such as starting playback.
        HostSupport.idle();
    }

    @Test
    public void vibrateTabPairsPatternWithLoopingSoundUntilToggledOrLeft() throws Exception {
        // Holding the database keeps the seeding thread from writing, so the tab starts empty.
        FunnySoundDB db = HostSupport.db();
        // The transaction is opened before the activity is built, so the tab's first query sees no
        // sounds.
        db.beginTransaction();
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        VibrationFragment tab = vibrateTab(main);
        assertEquals(0, list(tab, R.id.recycle_item_sound).getAdapter().getItemCount());
        // Committing and ending the transaction releases the seeding thread, and awaitSounds waits
        // for it to finish.
        db.setTransactionSuccessful();
        db.endTransaction();
        HostSupport.awaitSounds();
        // After seeding there are 6 patterns and 8 sounds.
        assertEquals(6, list(tab, R.id.recycle_item_pattern).getAdapter().getItemCount());
        assertEquals(8, list(tab, R.id.recycle_item_sound).getAdapter().getItemCount());

        // Pattern index 2 must vibrate 0, 1000, 1000 ms, and its repeat index of 0 loops from the
        // start of the pattern.
        click(tab, R.id.recycle_item_pattern, 2);
        ShadowVibrator vibrator = vibrator(main);
        assertTrue(vibrator.isVibrating());
        assertArrayEquals(new long[]{0, 1000, 1000}, vibrator.getPattern());
        assertEquals(0, vibrator.getRepeat());
        assertTrue(marked(tab, R.id.recycle_item_pattern, 2));

        // Sound index 1 must play the hair_trimmer_2 resource and loop.
        click(tab, R.id.recycle_item_sound, 1);
        prepareLastPlayer();
        // No sound was played earlier in this test, so the first recorded player belongs to this
        // click.
        MediaPlayer player = players.get(0);
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(R.raw.hair_trimmer_2, shadowOf(player).getSourceResId());
        assertTrue(marked(tab, R.id.recycle_item_sound, 1));

        View toggle = tab.getView().findViewById(R.id.image_toggle);
        // One toggle press stops both the vibration and the sound and clears both row marks.
        toggle.performClick();
        HostSupport.idle();
        assertFalse(vibrator.isVibrating());
        assertFalse(player.isPlaying());
        assertFalse(marked(tab, R.id.recycle_item_pattern, 2));
        assertFalse(marked(tab, R.id.recycle_item_sound, 1));

        // The asserts check the same player object, so a second press must restart that player.
        toggle.performClick();
        HostSupport.idle();
        assertTrue(vibrator.isVibrating());
        assertTrue(player.isPlaying());

        // Leaving for the settings tab must stop both the vibration and the sound.
        main.findViewById(R.id.ln_setting).performClick();
        HostSupport.idle();
        assertFalse(vibrator.isVibrating());
        assertFalse(player.isPlaying());
    }

    @Test
    public void patternPickedWhileToggleIsOffStartsVibratingAndTheToggleThenStopsIt() throws Exception {
        MainActivityNew main = startMain();
        VibrationFragment tab = vibrateTab(main);
        ImageView toggle = tab.getView().findViewById(R.id.image_toggle);
        // Two presses bring the toggle back to its first state, and nothing vibrates because no
        // pattern has been picked yet.
        toggle.performClick();
        toggle.performClick();
        HostSupport.idle();
        ShadowVibrator vibrator = vibrator(main);
        assertFalse(vibrator.isVibrating());

        // Pattern index 5 vibrates 0, 100, 100 ms and switches the toggle image to its on
        // drawable.
        click(tab, R.id.recycle_item_pattern, 5);
        assertTrue(vibrator.isVibrating());
        assertArrayEquals(new long[]{0, 100, 100}, vibrator.getPattern());
        assertEquals(R.drawable.flash_button_on, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        HostSupport.idle();
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void settingsTabOpensLanguageStoreAndShare() throws Exception {
        MainActivityNew main = startMain();
        main.findViewById(R.id.ln_setting).performClick();
        HostSupport.idle();
        View tab = page(main, SettingFragment.class).getView();

        tab.findViewById(R.id.ln_language).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees the next
        // launch.
        Intent language = shadowOf(main).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("load_native", false));

        tab.findViewById(R.id.ln_rateApp).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        tab.findViewById(R.id.ln_shareApp).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    /**
     * getLatestDialog gives the most recently shown dialog, or null when none was shown.
     */
    private static Dialog back(MainActivityNew main) {
        main.onBackPressed();
        HostSupport.idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the flag the rate dialog stores; it is false until something writes it.
     */
    private static boolean rated(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("Show_rate", false);
    }

    @Test
    public void backAsksForRatingAndHighRatingLeadsToTheStore() throws Exception {
        MainActivityNew main = startMain();
        Dialog dialog = back(main);
        assertTrue(dialog instanceof RateDialog);
        assertTrue(dialog.isShowing());
        View star = dialog.findViewById(R.id.img_rate1);
        View content = (View) star.getParent().getParent();
        // The content view, the star's grandparent, must be at least as wide as five stars at
        // their set width.
        assertTrue(content.getWidth() >= 5 * star.getLayoutParams().width);
        TextView rate = dialog.findViewById(R.id.btn_rate);
        // The rate button stays hidden until a star is chosen.
        assertEquals(View.INVISIBLE, rate.getVisibility());

        dialog.findViewById(R.id.img_rate5).performClick();
        assertEquals(View.VISIBLE, rate.getVisibility());
        // With five stars, the first press only switches the dialog to its thank-you state and
        // hides cancel, and the flag is still unset.
        rate.performClick();
        assertEquals(main.getString(R.string.tks_to_rate), ((TextView) dialog.findViewById(R.id.text_title_rate)).getText().toString());
        assertEquals(main.getString(R.string.go_to_google_play), rate.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        assertFalse(rated(main));

        // The second press stores the flag, opens the store link and closes the dialog.
        rate.performClick();
        HostSupport.idle();
        assertTrue(rated(main));
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lowRatingIsStoredAndClosesWithoutStoreAndCancelFinishes() throws Exception {
        MainActivityNew main = startMain();
        Dialog dialog = back(main);
        // With three stars, a single press stores the flag and closes the dialog without starting
        // anything, and the activity stays open.
        dialog.findViewById(R.id.img_rate3).performClick();
        dialog.findViewById(R.id.btn_rate).performClick();
        HostSupport.idle();
        assertTrue(rated(main));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        // Clearing the preferences removes the flag, so a second back press shows the dialog
        // again.
        PreferenceManager.getDefaultSharedPreferences(main).edit().clear().commit();
        Dialog second = back(main);
        assertTrue(second.isShowing());
        // Cancel closes the dialog and finishes the main activity.
        second.findViewById(R.id.btn_cancel).performClick();
        HostSupport.idle();
        assertFalse(second.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void onceRatedBackGoesStraightToTheExitScreen() throws Exception {
        // The flag is written through the application context before start, so it is in the
        // default preferences file when back is pressed.
        PreferenceManager.getDefaultSharedPreferences(PrankSoundApplication.getInstance()).edit().putBoolean("Show_rate", true).commit();
        MainActivityNew main = startMain();
        main.onBackPressed();
        HostSupport.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
        // With the flag set, back shows no dialog, finishes, and starts the exit screen.
        assertEquals(ExitActivity.class.getName(), HostSupport.nextStarted(main));
    }

    @Test
    public void exitScreenThanksThenClosesAfterThreeSeconds() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals(exit.getString(R.string.text_des_thank),
                ((TextView) exit.findViewById(R.id.thankYou_tv_content)).getText().toString());
        // idleFor moves the clock forward from where it was: nothing at 2900 ms, but after 200
        // more (3100 ms in total) the activity is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(exit.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(exit.isFinishing());
    }
}
