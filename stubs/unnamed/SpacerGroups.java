// Stands in for an inlined helper that opens a group and adds a spacer of the given height; the caller closes the group.
package unnamed;

public final class SpacerGroups {
    public static void groupedSpacer(GroupComposer composer, int key, EmptyModifier modifier, float height, GroupComposer same) {
        composer.startGroup(key);
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
    }
}
