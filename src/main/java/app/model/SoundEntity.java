package app.model;

import c.b.o0;
import c.c0.d1;
import c.c0.g2;
import c.c0.n1;

@n1
public class SoundEntity {

    @o0
    @d1(name = "id")
    @g2
    public int id;

    @o0
    @d1(name = "idCategory")
    public int idCategory;

    @o0
    @d1(name = "name")
    public String name;

    @o0
    @d1(name = "image")
    public int image;

    @o0
    @d1(name = "music")
    public int music;

    @o0
    @d1(name = "favorite")
    public int favorite;

    /**
     * Takes every field in declaration order, id included, so callers supply the id themselves.
     * favorite is an int, not a boolean.
     */
    public SoundEntity(int id, int idCategory, @o0 String name, int image, int music, int favorite){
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

    @o0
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

    public void setName(@o0 String name) {
        this.name = name;
    }
}
