// Stands in for the applier of font spans to platform text, holding its font cache state.
package unnamed;

public final class FontSpanApplier {
    public final FontCacheState state;

    public FontSpanApplier(FontCacheState state) {
        this.state = state;
    }
}
