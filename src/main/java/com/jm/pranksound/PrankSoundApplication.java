package com.jm.pranksound;

import android.app.Application;

import androidx.room.Room;

import com.jm.pranksound.db.FunnySoundDB;

/**
 * Holds the one database of the app. Screens query it on the UI thread, so main-thread queries are
 * allowed.
 */
public class PrankSoundApplication extends Application {
    private static PrankSoundApplication instance;
    private FunnySoundDB database;
    private boolean favoriteChanged = false;

    public static PrankSoundApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        database = Room.databaseBuilder(this, FunnySoundDB.class, "funny_sound.db")
                .allowMainThreadQueries()
                .build();
    }

    public FunnySoundDB getDatabase() {
        return database;
    }

    public boolean isFavoriteChanged() {
        return favoriteChanged;
    }

    public void setFavoriteChanged(boolean favoriteChanged) {
        this.favoriteChanged = favoriteChanged;
    }
}
