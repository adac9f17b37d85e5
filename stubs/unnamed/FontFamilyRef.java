// Stands in for a font family, named as Typeface.create takes it (e.g. "serif").
package unnamed;

public final class FontFamilyRef {
    final String name;

    public FontFamilyRef(String name) {
        this.name = name;
    }
}
