// Stands in for a text field's layout result: gives the caret's rectangle at an offset.
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextLayoutState {
    final Layout layout;

    public TextLayoutState(Layout layout) {
        this.layout = layout;
    }

    RectF cursorRect(int offset, float width) {
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new RectF(x, layout.getLineTop(line), x + width, layout.getLineBottom(line));
    }
}
