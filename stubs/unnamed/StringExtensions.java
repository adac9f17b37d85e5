// Stands in for Kotlin's string extensions.
package unnamed;

public final class StringExtensions {
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }

    public static String take(int count, String text) {
        return text.substring(0, Math.min(count, text.length()));
    }
}
