// Stands in for a content builder's collector: the builder adds items, render shows each as a text node.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContentCollector {
    public final List<Object> items = new ArrayList<>();

    public void render(ContentSpec spec, UiComposer composer, int flags) {
        for (Object item : items) {
            UiNodes node = composer.emit(new UiNodes(UiNodes.TEXT));
            node.text = String.valueOf(item);
            node.style = spec.style;
        }
    }
}
