package app.config;

/**
 * Marker for configuration events posted on the EventBus.
 */
public interface ConfigSource {
}
