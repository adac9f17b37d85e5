// Stands in for the toolkit's spacer.
package unnamed;

public final class Spacers {
    public static void spacer(GroupComposer composer, UiModifier modifier) {
        composer.emit(new UiNodes(UiNodes.SPACER)).modifier = modifier;
    }
}
