// Stands in for an inlined helper that opens a replace group and adds a spacer of the given height; the caller closes the group.
package unnamed;

public final class GroupHelpers {
    public static void groupWithSpacer(UiComposer composer, int key, ModifierRoot modifier, float height, UiComposer same) {
        composer.startReplaceGroup(key);
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
    }
}
