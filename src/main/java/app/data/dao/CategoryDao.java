package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jm.pranksound.model.CategoryStyleModel;

import java.util.List;

@Dao
public interface CategoryDao {
    @Query("SELECT * FROM CategoryStyleModel")
    List<CategoryStyleModel> getAll();

    /**
     * A row already there is kept, so two seeding passes never fail or duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(CategoryStyleModel category);
}
