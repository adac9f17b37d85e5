// Stands in for a built client configuration.
package unnamed;

public final class Config {
    public final Settings settings;

    public Config(ConfigBuilder builder) {
        this.settings = builder.settings;
    }
}
