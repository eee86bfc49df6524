package com.jm.pranksound.screen.ui;

import android.content.Intent;
import android.os.Bundle;

import app.admob.util.PrefsManager;
import ads.remoteconfig.RemoteConfigUtils;

/**
 * Launcher: waits for the first remote config fetch, then opens the language picker until a
 * language is chosen, the category picker on first run, else the main screen.
 */
public class SplashActivity extends BaseActivity implements RemoteConfigUtils.Listener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RemoteConfigUtils.INSTANCE.init(this);
    }

    @Override
    public void loadSuccess() {
        PrefsManager prefs = PrefsManager.getInstance(this);
        Class<?> next;
        if (!prefs.isSelectedLanguage()) {
            next = LanguageActivity.class;
        } else if (prefs.getFirstRunApp()) {
            next = StartedActivity.class;
        } else {
            next = MainActivityNew.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
