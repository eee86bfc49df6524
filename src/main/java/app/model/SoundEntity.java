/*
 * Room entity mapped to the SoundModel table, one row per sound with its category id, name, image
 * and music values and an int favorite value. Fields are public and are also exposed through
 * getters and setters.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "SoundModel")
public class SoundEntity {

    /**
     * The id is the primary key with no auto-generation, so each caller must supply a distinct
     * value.
     */
    @NonNull
    @ColumnInfo(name = "id")
    @PrimaryKey
    public int id;

    @NonNull
    @ColumnInfo(name = "idCategory")
    public int idCategory;

    @NonNull
    @ColumnInfo(name = "name")
    public String name;

    @NonNull
    @ColumnInfo(name = "image")
    public int image;

    @NonNull
    @ColumnInfo(name = "music")
    public int music;

    /**
     * Stored as a plain int column, and no values are checked here.
     */
    @NonNull
    @ColumnInfo(name = "favorite")
    public int favorite;

    /**
     * Room can build rows through this constructor because each parameter name matches a field
     * name.
     */
    public SoundEntity(int id, int idCategory, @NonNull String name, int image, int music, int favorite){
        this.id = id;
        this.idCategory = idCategory;
        this.name = name;
        this.image = image;
        this.music = music;
        this.favorite = favorite;
    }


    public int getFavorite() {
        return favorite;
    }

    public int getId() {
        return id;
    }

    public int getIdCategory() {
        return idCategory;
    }

    public int getImage() {
        return image;
    }

    public int getMusic() {
        return music;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setMusic(int music) {
        this.music = music;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }
}
