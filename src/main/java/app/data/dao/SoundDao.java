/*
 * Declares the queries on the SoundModel table: reads of all rows, by category, by id or by
 * favourite flag, plus the favourite update and an insert.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.model.SoundEntity;

import java.util.List;

@Dao
public interface SoundDao {
    @Query("SELECT * FROM SoundModel")
    List<SoundEntity> getAll();

    @Query("SELECT * FROM SoundModel WHERE idCategory = :idCategory")
    List<SoundEntity> getByCategory(int idCategory);

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM SoundModel WHERE id = :id")
    SoundEntity getSoundById(int id);

    /**
     * Only rows whose favorite is exactly 1 are returned.
     */
    @Query("SELECT * FROM SoundModel WHERE favorite = 1")
    List<SoundEntity> getFavorites();

    /**
     * Any int is written unchanged, but getFavorites picks up only the value 1.
     */
    @Query("UPDATE SoundModel SET favorite = :favorite WHERE id = :id")
    void updateFavorite(int id, int favorite);

    /**
     * A row already there is kept, so two seeding passes never fail or duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(SoundEntity sound);
}
