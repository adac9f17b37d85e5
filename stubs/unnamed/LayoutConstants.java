// Stands in for the layout alignment constants; its subtype EmptyMarker is the empty-slot sentinel.
package unnamed;

import android.view.Gravity;

public class LayoutConstants {
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment top = new VerticalAlignment(Gravity.TOP);
    public static final int start = Gravity.START;
}
