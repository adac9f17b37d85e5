// Stands in for the toolkit's string-resource lookups, under the names each caller uses.
package unnamed;

public final class StringResources {
    public static String string(int id, GroupComposer composer) {
        return composer.context().getString(id);
    }

    public static String formatted(int id, Object[] args, GroupComposer composer) {
        return composer.context().getString(id, args);
    }

    public static String get(int id, UiComposer composer) {
        return string(id, composer);
    }

    public static String format(int id, Object[] args, UiComposer composer) {
        return formatted(id, args, composer);
    }
}
