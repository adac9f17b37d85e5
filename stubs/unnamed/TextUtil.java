// Stands in for Kotlin's string extensions as the screen bodies name them.
package unnamed;

public final class TextUtil {
    public static boolean isBlank(String text) {
        return StringExtensions.isBlank(text);
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase().contains(part.toLowerCase()) : text.contains(part);
    }
}
