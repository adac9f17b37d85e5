// Stands in for Kotlin's collection extensions.
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionUtil {
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int flags) {
        StringBuilder out = new StringBuilder();
        CharSequence between = "";
        for (Object item : items) {
            out.append(between).append(item);
            // transform is ignored here, so items print via toString; Kotlin's joinToString
            // applies a given transform.
            between = separator;
        }
        return (prefix == null ? "" : prefix) + out.toString() + (postfix == null ? "" : postfix);
    }
}
