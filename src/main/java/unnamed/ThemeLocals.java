/*
 * Provides the default Palette under a composition key for the screens.
 */
package unnamed;

public final class ThemeLocals {
    public static final CompositionKey colors = new CompositionKey(new Palette());
}
