/*
 * Plain mutable record of a category: a string id, an int icon value, an int state and a name. All
 * four are given to the constructor and can be replaced through setters, and no range is enforced
 * on state here.
 */
package app.model;

public class Category {
    private String id;
    private int icon;
    private int state;
    private String name;

    public Category(String id, int icon, int state, String name) {
        this.id = id;
        this.icon = icon;
        this.state = state;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }
}
