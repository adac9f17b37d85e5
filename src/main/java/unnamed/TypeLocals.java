/*
 * Provides the default TypeScale under a composition key for the screens.
 */
package unnamed;

public final class TypeLocals {
    public static final CompositionKey typography = new CompositionKey(new TypeScale());
}
