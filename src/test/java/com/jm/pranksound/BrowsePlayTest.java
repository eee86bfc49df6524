/*
 * Robolectric tests that drive the browse and play screens through their views, then check the
 * intents, database rows, media players, vibrator and timers that result. A listener installed in
 * setUp captures each MediaPlayer the screens create, in creation order, and tests fire its
 * prepared and completion callbacks by hand. Database work that finishes off the main thread is
 * awaited by polling with short sleeps, while main-looper work is flushed through
 * HostSupport.idle. The one test that changes AdmobUtils' static ad timing restores it afterwards.
 */
package com.jm.pranksound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jm.entertainment.pranksound.R;
import com.jm.pranksound.model.CategoryStyleModel;
import com.jm.pranksound.screen.ui.DetailSoundActivity;
import com.jm.pranksound.screen.ui.FavoriteActivity;
import com.jm.pranksound.screen.ui.MainActivityNew;
import com.jm.pranksound.screen.ui.SoundActivity;

import ads.remoteconfig.RemoteConfigUtils;
import app.admob.util.AdmobUtils;
import app.config.AdPolicy;
import app.model.SoundEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Jobs 5-8: home grid, sound list, sound detail and favourites, driven from the screens. */
@RunWith(RobolectricTestRunner.class)
public class BrowsePlayTest {
    /**
     * Players in creation order, so index 0 is the first player a screen made; playerShadows keeps
     * the matching shadow at the same index.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private final List<ShadowMediaPlayer> playerShadows = new ArrayList<>();

    @Before
    public void setUp() {
        HostSupport.reset();
        // Every data source reports a 1000 ms duration and no preparation delay, so no real audio
        // is read.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // JUnit makes a new test instance per test, so each test starts with empty player lists.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players.add(player);
            playerShadows.add(shadow);
        });
    }

    // Job 5

    @Test
    public void homeGridFollowsSavedOrderAndTapOpensThatCategoryOnce() throws Exception {
        // The first model has the higher id, so the grid order checked below can only come from
        // the saved JSON, not from ids.
        CategoryStyleModel gun = new CategoryStyleModel(17, "Gun", R.drawable.ic_gun_n, R.drawable.ic_bg_detail_info_new_03, true);
        CategoryStyleModel fart = new CategoryStyleModel(1, "Fart Sound", R.drawable.ic_fart_sound, R.drawable.ic_bg_detail_info_new_01, false);
        // The saved list is stored before the activity starts, so the grid reads it during setup.
        HostSupport.prefs().setMyObject(new Gson().toJson(Arrays.asList(gun, fart)));
        MainActivityNew main = startMain();

        RecyclerView grid = main.findViewById(R.id.gridView);
        assertEquals(Arrays.asList("Gun", "Fart Sound"), HostSupport.texts(grid));
        tap(grid, 0, R.id.ln_item_category);

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SoundActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(17, opened.getIntExtra("ID_CATEGORY_STYLE", 0));
        assertEquals("Gun", opened.getStringExtra("ID_CATEGORY_NAME"));
        assertEquals(R.drawable.ic_bg_detail_info_new_03, opened.getIntExtra("ID_CATEGORY_BG", 0));
        // A second null proves the tap started exactly one activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void homeGridSeedsTheDatabaseAndOpensCategoryAtOnceWhenNoAdIsReady() throws Exception {
        remoteDefaults();
        MainActivityNew main = startMain();

        RecyclerView grid = main.findViewById(R.id.gridView);
        // With no saved list, the screen fills the table with 28 categories and shows all of them.
        assertEquals(28, HostSupport.db().categoryStyleDao().getAll().size());
        assertEquals(28, grid.getAdapter().getItemCount());
        assertEquals("Fart Sound", HostSupport.texts(grid).get(0));
        // Position 1 in the seeded order is the Fart Song category; the intent is there at once
        // because no interstitial is ready.
        tap(grid, 1, R.id.ln_item_category);

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SoundActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Fart Song", opened.getStringExtra("ID_CATEGORY_NAME"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // Job 6

    @Test
    public void soundListShowsTheCategorySoundsAndOpensDetailFavouritesAndBack() throws Exception {
        remoteDefaults();
        startMain();
        // Category 17 with its name and background is passed in the same extras the home grid
        // sends.
        SoundActivity list = Robolectric.buildActivity(SoundActivity.class, new Intent()
                .putExtra("ID_CATEGORY_STYLE", 17)
                .putExtra("ID_CATEGORY_NAME", "Gun")
                .putExtra("ID_CATEGORY_BG", R.drawable.ic_bg_detail_info_new_03)).setup().get();
        HostSupport.idle();

        assertEquals("Gun", list.tvTitleAppbar.getText().toString());
        RecyclerView grid = list.findViewById(R.id.gridView_Media);
        // Category 17 holds ten sounds, listed in stored order.
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Gun 1", "Gun 2", "Gun 3"), HostSupport.texts(grid).subList(0, 3));

        // Position 2 is the third row, whose sound id is 3.
        tap(grid, 2, R.id.ln_item_sound);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailSoundActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("ID_SOUND", 0));
        // With remote config marked incomplete, a tap on position 0 still opens the detail, here
        // for sound id 1.
        RemoteConfigUtils.INSTANCE.setCompleted(false);
        tap(grid, 0, R.id.ln_item_sound);
        assertEquals(1, shadowOf(list).getNextStartedActivity().getIntExtra("ID_SOUND", 0));

        list.btnFavorite.performClick();
        assertEquals(FavoriteActivity.class.getName(), HostSupport.nextStarted(list));
        list.btnBack.performClick();
        assertTrue(list.isFinishing());
    }

    // Job 7

    @Test
    public void detailShowsTheSoundAndPlaysWhileTheImageIsHeld() throws Exception {
        // Sound 301 is inserted with favourite off before the screen opens.
        DetailSoundActivity detail = openDetail(sound(301, 0));

        assertEquals("Prank 301", detail.tvAppBar.getText().toString());
        assertEquals(R.drawable.img_gun_4, shadowOf(detail.ivMusic.getDrawable()).getCreatedFromResId());

        // Pressing the image creates one player, but playback starts only once its prepared
        // callback fires.
        touch(detail.ivMusic, MotionEvent.ACTION_DOWN);
        assertEquals(1, players.size());
        startPrepared(0);
        assertTrue(players.get(0).isPlaying());

        touch(detail.ivMusic, MotionEvent.ACTION_UP);
        // Lifting the finger releases the player, which the shadow reports as END.
        assertEquals(ShadowMediaPlayer.State.END, playerShadows.get(0).getState());
    }

    @Test
    public void playPauseTogglesPlaybackAndItsIcon() throws Exception {
        DetailSoundActivity detail = openDetail(sound(301, 0));

        detail.imgPlayPause.performClick();
        startPrepared(0);
        assertTrue(players.get(0).isPlaying());
        assertIcon(R.drawable.img_pause, detail.imgPlayPause);

        detail.imgPlayPause.performClick();
        // The second click releases the player instead of pausing it, leaving it in END.
        assertEquals(ShadowMediaPlayer.State.END, playerShadows.get(0).getState());
        assertIcon(R.drawable.img_play, detail.imgPlayPause);
    }

    @Test
    public void loopReplaysAFinishedPlayAndWithoutLoopItStops() throws Exception {
        DetailSoundActivity detail = openDetail(sound(301, 0));
        detail.switchCompatLoop.performClick();

        detail.imgPlayPause.performClick();
        startPrepared(0);
        // With loop on, completion creates a second player for the replay.
        playerShadows.get(0).invokeCompletionListener();
        assertEquals(2, players.size());
        startPrepared(1);
        assertTrue(players.get(1).isPlaying());

        // With loop off, a new play creates the third player, index 2, and its completion creates
        // no fourth one.
        detail.switchCompatLoop.performClick();
        detail.imgPlayPause.performClick();
        startPrepared(2);
        playerShadows.get(2).invokeCompletionListener();
        assertEquals(3, players.size());
        assertFalse(detail.isPlaying);
        assertIcon(R.drawable.img_play, detail.imgPlayPause);
    }

    @Test
    public void vibrateSwitchBuzzesTwoSecondsWhenASoundPlays() throws Exception {
        DetailSoundActivity detail = openDetail(sound(301, 0));
        Vibrator vibrator = (Vibrator) detail.getSystemService(Context.VIBRATOR_SERVICE);

        detail.switchCBVibrate.performClick();
        detail.imgPlayPause.performClick();
        startPrepared(0);

        assertTrue(shadowOf(vibrator).isVibrating());
        // 2000 ms is the length of the buzz that starts with playback.
        assertEquals(2000, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void volumeBarSetsTheMusicStream() throws Exception {
        DetailSoundActivity detail = openDetail(sound(301, 0));
        AudioManager audio = (AudioManager) detail.getSystemService(Context.AUDIO_SERVICE);
        // Picks a value that differs from the current volume, 3 if it is already 2 and otherwise
        // 2, so the check proves a change.
        int target = audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 2 ? 3 : 2;

        detail.volumeSeekbar.setProgress(target);

        assertEquals(target, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void timerCountsDownInMinutesAndSecondsThenPlays() throws Exception {
        DetailSoundActivity detail = openDetail(sound(301, 0));

        pickTimer(detail, R.id.menu_time_15s);
        HostSupport.idle();
        // After one idle, the 15 s timer already shows 00:14.
        assertEquals("00:14", detail.tvTextTimeDelay.getText().toString());
        assertEquals(View.VISIBLE, detail.btnEndTime.getVisibility());

        // Advancing the clock 15 s fires the timer: it plays once, hides the countdown and resets
        // the label to off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(1, players.size());
        assertEquals(View.GONE, detail.tvTextTimeDelay.getVisibility());
        assertEquals(detail.getString(R.string.off), detail.tvTimeSet.getText().toString());

        pickTimer(detail, R.id.menu_time_2m);
        HostSupport.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(44));
        // The display runs one second below the time left: 120 s minus the first second minus 44 s
        // leaves 75 s, shown as 01:15.
        assertEquals("01:15", detail.tvTextTimeDelay.getText().toString());
    }

    @Test
    public void endButtonAndOffCancelTheTimer() throws Exception {
        DetailSoundActivity detail = openDetail(sound(301, 0));

        pickTimer(detail, R.id.menu_time_15s);
        HostSupport.idle();
        detail.btnEndTime.performClick();
        assertEquals(View.GONE, detail.btnEndTime.getVisibility());

        pickTimer(detail, R.id.menu_time_30s);
        HostSupport.idle();
        pickTimer(detail, R.id.menu_time_off);
        assertEquals(View.GONE, detail.tvTextTimeDelay.getVisibility());

        // 40 s is longer than both delays picked, so an empty player list proves both timers were
        // cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertTrue(players.isEmpty());
    }

    @Test
    public void heartStoresTheFavouriteAndBackMarksFavouritesChanged() throws Exception {
        DetailSoundActivity detail = openDetail(sound(301, 0));

        detail.btnFavorite.performClick();
        // The favourite write lands off the main thread, so the test polls the DAO instead of
        // reading once.
        awaitDb(() -> HostSupport.db().soundDao().getSoundById(301).getFavorite() == 1);
        assertIcon(R.drawable.ic_favorite, detail.btnFavorite);

        detail.btnBack.performClick();
        // Back leaves this flag set, and FavoriteActivity reloads on resume when it sees it.
        assertTrue(PrankSoundApplication.getInstance().isFavoriteChanged());
    }

    @Test
    public void storedFavouriteTogglesOffAndOnThroughTheDao() throws Exception {
        DetailSoundActivity detail = openDetail(sound(301, 1));
        assertIcon(R.drawable.ic_favorite, detail.btnFavorite);

        detail.btnFavorite.performClick();
        awaitDb(() -> HostSupport.db().soundDao().getSoundById(301).getFavorite() == 0);
        assertIcon(R.drawable.ic_favorite_border, detail.btnFavorite);
        detail.btnFavorite.performClick();
        awaitDb(() -> HostSupport.db().soundDao().getSoundById(301).getFavorite() == 1);
    }

    @Test
    public void firstBackShowsTheExitDialogWhoseExitButtonCloses() throws Exception {
        DetailSoundActivity detail = openDetail(sound(301, 0));

        // The first back does not finish the screen; it shows the exit dialog instead.
        detail.onBackPressed();
        assertFalse(detail.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_exit_app).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(detail.isFinishing());
    }

    // Job 8

    @Test
    public void favouritesShowTheEmptyPanelWhenThereAreNone() {
        // No favourite is inserted in this test, so the empty panel shows and the grid is hidden.
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        HostSupport.idle();

        assertEquals(View.VISIBLE, favorites.lnEmpty.getVisibility());
        assertEquals(View.GONE, favorites.lnGridViewFavorite.getVisibility());
    }

    @Test
    public void favouritesListReloadsAfterAChangeAndTapOpensTheDetail() {
        remoteDefaults();
        // Only 307 starts as a favourite; 308 is flipped later while the screen is paused.
        HostSupport.db().soundDao().insert(sound(307, 1));
        HostSupport.db().soundDao().insert(sound(308, 0));
        ActivityController<FavoriteActivity> controller = Robolectric.buildActivity(FavoriteActivity.class).setup();
        FavoriteActivity favorites = controller.get();
        HostSupport.idle();
        RecyclerView grid = favorites.findViewById(R.id.gridView_favorite);
        assertEquals(Arrays.asList("Prank 307"), HostSupport.texts(grid));

        controller.pause();
        HostSupport.db().soundDao().updateFavorite(308, 1);
        // This flag makes resume reload the list, and resume also clears it, as checked below.
        PrankSoundApplication.getInstance().setFavoriteChanged(true);
        controller.resume();
        HostSupport.idle();
        assertEquals(Arrays.asList("Prank 307", "Prank 308"), HostSupport.texts(grid));
        assertFalse(PrankSoundApplication.getInstance().isFavoriteChanged());

        tap(grid, 1, R.id.ln_item_sound);
        Intent detail = shadowOf(favorites).getNextStartedActivity();
        assertEquals(DetailSoundActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(308, detail.getIntExtra("ID_SOUND", 0));
    }

    // Rules

    @Test
    public void adPolicyRefusesASecondAdInsideTheIntervalAndAllowsItAfter() {
        long lastAdTime = AdmobUtils.lastAdTime;
        long adInterval = AdmobUtils.adInterval;
        try {
            AdPolicy.INSTANCE.recordAdShown();
            assertFalse(AdPolicy.INSTANCE.canShowAd());
            // Moving the last time back by one interval makes the elapsed time at least the
            // interval, so a second ad is allowed again.
            AdmobUtils.lastAdTime -= AdmobUtils.adInterval;
            assertTrue(AdPolicy.INSTANCE.canShowAd());
        } finally {
            // These statics are shared by every test, so their values are put back even when an
            // assertion fails.
            AdmobUtils.lastAdTime = lastAdTime;
            AdmobUtils.adInterval = adInterval;
        }
    }

    // Helpers

    /** A sound with an id past the seeded ones, so a seeding thread never overwrites it. */
    private static SoundEntity sound(int id, int favorite) {
        // Category 17 with fixed image and sound resources; only the id, name and favourite vary.
        return new SoundEntity(id, 17, "Prank " + id, R.drawable.img_gun_4, R.raw.gun_1, favorite);
    }

    private static void remoteDefaults() {
        // Runs the remote config init with a listener that does nothing, then flushes the main
        // looper so its posted work runs now.
        RemoteConfigUtils.INSTANCE.init(() -> {
        });
        HostSupport.idle();
    }

    private static MainActivityNew startMain() throws InterruptedException {
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // Blocks on HostSupport.awaitSounds, so callers read the database only after that wait.
        HostSupport.awaitSounds();
        return main;
    }

    private DetailSoundActivity openDetail(SoundEntity sound) throws InterruptedException {
        // The row must exist before launch, because the screen loads the sound named by the
        // ID_SOUND extra.
        HostSupport.db().soundDao().insert(sound);
        DetailSoundActivity detail = Robolectric.buildActivity(DetailSoundActivity.class,
                new Intent().putExtra("ID_SOUND", sound.id)).setup().get();
        // Polls up to 250 times at 20 ms, about five seconds, for the title to show the sound's
        // name, idling the main looper each round so posted results get applied. On timeout it
        // returns anyway, and later assertions then fail.
        for (int i = 0; i < 250 && !sound.getName().equals(detail.tvAppBar.getText().toString()); i++) {
            Thread.sleep(20);
            HostSupport.idle();
        }
        return detail;
    }

    private static void awaitDb(BooleanSupplier condition) throws InterruptedException {
        // Uses the same bound of about five seconds; the final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void startPrepared(int index) {
        // Fires the prepared callback of the player at that creation index.
        playerShadows.get(index).invokePreparedListener();
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // The event is at (1, 1), with down time and event time both now and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0));
    }

    private static void pickTimer(DetailSoundActivity detail, int itemId) {
        // Opens the time popup, then calls its item listener directly with the chosen item instead
        // of clicking a menu row.
        detail.findViewById(R.id.ln_menu_set_time).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    private static void tap(RecyclerView grid, int position, int clickableId) {
        // The holder is null when the row is not laid out, so the assert reports that before any
        // click.
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.findViewById(clickableId).performClick();
        HostSupport.idle();
    }

    private static void assertIcon(int drawableRes, ImageView view) {
        // Compares the resource id the shown drawable was created from.
        assertEquals(drawableRes, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
