package com.jm.pranksound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.pranksound.db.FunnySoundDB;

import app.admob.util.PrefsManager;
import app.config.DefaultConfig;
import ads.remoteconfig.RemoteConfigUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Host setup shared by the tests: fresh singletons per test, looper and thread waits. */
public final class HostSupport {
    private HostSupport() {
    }

    /** Each test gets a new Application; singletons that cache the old one are cleared. */
    public static void reset() {
        try {
            Field prefs = PrefsManager.class.getDeclaredField("instance");
            prefs.setAccessible(true);
            prefs.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        RemoteConfigUtils.INSTANCE.setCompleted(false);
        SeedEvents.posted = 0;
        if (!EventBus.getDefault().isRegistered(SEED_EVENTS)) {
            EventBus.getDefault().register(SEED_EVENTS);
        }
    }

    public static PrefsManager prefs() {
        return PrefsManager.getInstance(PrankSoundApplication.getInstance());
    }

    public static FunnySoundDB db() {
        return PrankSoundApplication.getInstance().getDatabase();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sounds in the seeding lists (ids 1 to 223, four unused). */
    public static final int SEEDED_SOUNDS = 219;

    /** Counts the DefaultConfig events that MainActivityNew posts once its seeding is done. */
    public static final class SeedEvents {
        public static volatile int posted;

        @Subscribe
        public void onSeeded(DefaultConfig event) {
            posted++;
        }
    }

    private static final SeedEvents SEED_EVENTS = new SeedEvents();

    /** Waits for MainActivityNew's seeding thread to write every sound and post its event, then runs what it posted. */
    public static void awaitSounds() throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while ((SeedEvents.posted == 0 || db().soundDao().getAll().size() < SEEDED_SOUNDS) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        idle();
    }

    public static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Visible texts of a view tree, in drawing order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
