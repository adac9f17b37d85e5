// Stands in for the empty modifier as the screen bodies name it.
package unnamed;

public final class ModifierRoot extends EmptyModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
}
