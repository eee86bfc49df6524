/*
 * Declares the Room database at schema version 2 over the category and sound entities, with one
 * abstract accessor per DAO that the concrete subclass implements.
 */
package com.jm.pranksound.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.dao.CategoryDao;
import app.data.dao.SoundDao;
import app.model.SoundEntity;
import com.jm.pranksound.model.CategoryStyleModel;

@Database(entities = {CategoryStyleModel.class, SoundEntity.class}, version = 2)
public abstract class FunnySoundDB extends RoomDatabase {
    public abstract CategoryDao categoryStyleDao();

    public abstract SoundDao soundDao();
}
