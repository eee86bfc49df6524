package app.util.text.format;

public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
