// Stands in for the font span applier's cache: its resolver and the last result not yet ready.
package unnamed;

public final class FontCacheState {
    public final FontResolver resolver;
    public ResolvedFontHolder lastResolved;

    public FontCacheState(FontResolver resolver) {
        this.resolver = resolver;
    }
}
