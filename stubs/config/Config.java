// Stands in for an image library's client config.
package config;

public final class Config {
    public static final Config DEFAULT = new Config();
}
