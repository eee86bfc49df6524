package common.text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
