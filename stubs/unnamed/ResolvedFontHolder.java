// Stands in for a pending font result kept in the cache, linked to the one before it.
package unnamed;

public final class ResolvedFontHolder {
    public final FontResult result;
    public final ResolvedFontHolder previous;
    public final Object typeface;

    public ResolvedFontHolder(FontResult result, ResolvedFontHolder previous) {
        this.result = result;
        this.previous = previous;
        this.typeface = result.typeface;
    }
}
