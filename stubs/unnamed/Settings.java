// Stands in for a client's settings: a limit and a level, with defaults for those not set.
package unnamed;

public final class Settings {
    static final int DEFAULT_LIMIT = 64, DEFAULT_LEVEL = 1;
    public int limit;
    public int level;

    /** Fills limit and level from the arguments, or where null from the defaults; a limit already set is kept. */
    public static void configureDefaults(Settings settings, Object limit, Object level, int defaults) {
        settings.limit = limit != null ? (Integer) limit : settings.limit != 0 ? settings.limit : DEFAULT_LIMIT;
        settings.setLevel(level != null ? (Integer) level : DEFAULT_LEVEL);
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
