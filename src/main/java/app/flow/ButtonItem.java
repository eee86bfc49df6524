/*
 * Mutable holder for a selectable button: an id, an int image value, a title and a public selected
 * flag that is read and written directly, since it has no accessor.
 */
package app.flow;

public class ButtonItem {
    public String id;
    public int image;
    public String title;
    public boolean selected;

    /**
     * Title is not a parameter and stays null until setTitle is called.
     */
    public ButtonItem(String id, int image, boolean isSelected) {
        this.id = id;
        this.image = image;
        selected = isSelected;
    }

    public String getId() {
        return id;
    }
    public int getImage(){
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
