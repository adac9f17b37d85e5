// Stands in for the subcompose layout: a column node whose children the measure lambda composes.
package unnamed;

public final class SubcomposeLayouts {
    public static void layout(SubcomposeState state, UiModifier modifier, SuspendFunction2 measure, GroupComposer composer, int flags) {
        UiNodes column = new UiNodes(UiNodes.COLUMN);
        column.modifier = modifier;
        composer.startGroup(0x5c0b);
        state.composer = composer;
        composer.emit(column, () -> measure.invoke(state, null));
        composer.end(false);
    }
}
