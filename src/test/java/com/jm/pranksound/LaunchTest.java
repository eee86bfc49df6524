/*
 * Checks where the splash screen routes from two saved flags: no chosen language goes to the
 * language picker, a chosen language on the first run goes to the category picker, and a chosen
 * language after the first run goes to the main screen.
 */
package com.jm.pranksound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jm.pranksound.screen.ui.LanguageActivity;
import com.jm.pranksound.screen.ui.MainActivityNew;
import com.jm.pranksound.screen.ui.SplashActivity;
import com.jm.pranksound.screen.ui.StartedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the launcher routes by the saved choices once the remote config reports. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        HostSupport.reset();
    }

    /**
     * The splash screen waits for the remote config to report, so the looper is drained before
     * asserting that it finished and reading the activity it started.
     */
    private String launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HostSupport.idle();
        assertTrue(splash.isFinishing());
        return HostSupport.nextStarted(splash);
    }

    @Test
    public void freshInstallOpensLanguagePicker() {
        assertEquals(LanguageActivity.class.getName(), launch());
    }

    @Test
    public void chosenLanguageOnFirstRunOpensCategoryPicker() {
        HostSupport.prefs().setSelectedLanguage(true);
        assertEquals(StartedActivity.class.getName(), launch());
    }

    @Test
    public void afterBothChoicesOpensMainScreen() {
        HostSupport.prefs().setSelectedLanguage(true);
        HostSupport.prefs().setFirstRunApp(false);
        assertEquals(MainActivityNew.class.getName(), launch());
    }
}
