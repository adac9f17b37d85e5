// Stands in for a font resolution result; one not yet ready gives the typeface to use meanwhile.
package unnamed;

import android.graphics.Typeface;

public class FontResult {
    final Typeface typeface;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
    }
}
