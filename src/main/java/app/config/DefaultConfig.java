/*
 * An empty ConfigSource implementation that declares nothing and inherits whatever ConfigSource
 * supplies.
 */
package app.config;

public class DefaultConfig implements ConfigSource {
}
