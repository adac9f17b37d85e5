// Stands in for the font family resolver: a family, weight and style to a platform Typeface (bold from weight 600, italic from style bit 1; the platform synthesizes).
package unnamed;

import android.graphics.Typeface;

public class FontResolver {
    public FontResult resolve(FontFamilyRef family, FontWeightValue weight, int styleBits, int synthesisBits) {
        int style = (weight.weight >= 600 ? Typeface.BOLD : 0) | ((styleBits & 1) != 0 ? Typeface.ITALIC : 0);
        return new ReadyFontResult(Typeface.create(family.name, style));
    }
}
