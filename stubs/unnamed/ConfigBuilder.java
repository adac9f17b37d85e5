// Stands in for a client configuration builder.
package unnamed;

public final class ConfigBuilder {
    public Settings settings = new Settings();
}
