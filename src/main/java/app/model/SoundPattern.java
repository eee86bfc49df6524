/*
 * Mutable description of a named pattern: an image value, an array of long values called frequency
 * and a selected flag. The no-argument constructor leaves name and frequency null, imagePattern 0
 * and selected false.
 */
package app.model;

public class SoundPattern {
    private String name;
    private int imagePattern;
    private long[] frequency;
    private boolean selected;

    public SoundPattern(String name, int imagePattern, long[] frequency, boolean selected) {
        this.name = name;
        this.imagePattern = imagePattern;
        this.frequency = frequency;
        this.selected = selected;
    }

    public SoundPattern() {
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this pattern
     * too. The setter keeps the passed array in the same way.
     */
    public long[] getFrequency() {
        return frequency;
    }

    public int getImagePattern() {
        return imagePattern;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFrequency(long[] frequency) {
        this.frequency = frequency;
    }

    public void setImagePattern(int imagePattern) {
        this.imagePattern = imagePattern;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
