package app.ads.control.sdk.model;

/** Stand-in for the ad library's error model (no ad server here). */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
