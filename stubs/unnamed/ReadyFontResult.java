// Stands in for a font resolution result that is ready: value is the typeface.
package unnamed;

import android.graphics.Typeface;

public final class ReadyFontResult extends FontResult {
    public final Object value;

    public ReadyFontResult(Typeface typeface) {
        super(typeface);
        this.value = typeface;
    }
}
