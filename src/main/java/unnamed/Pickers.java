/*
 * Draws a selection field that opens on tap and, while it is open, draws its options below it. The
 * open flag is a MutableValue remembered in the composer, so it survives redraws.
 */
package unnamed;

/** A selection field: shows the selected name or the placeholder; a tap opens the options below it. */
public final class Pickers {
    public static void selectionField(String label, String placeholder, String selected, ThreeArgFunction options, UiComposer composer,
            int flags) {
        Object open = composer.rememberedValue();
        // On the first pass the composer holds no value yet, so a closed flag is created and
        // stored; later passes reuse that flag.
        if (open == ComposerDefaults.EMPTY) {
            open = new MutableValue(false);
            composer.updateRememberedValue(open);
        }
        MutableValue expanded = (MutableValue) open;
        ThreeArgFunction shown = (scope, c, f) -> {
            Texts.text(selected != null ? selected : placeholder, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (GroupComposer) c, 0, 0, 0);
            return UnitResult.INSTANCE;
        };
        NoArgFunction toggle = () -> {
            expanded.setValue(!(Boolean) expanded.getValue());
            return UnitResult.INSTANCE;
        };
        new ComposeContentLambda((c, f) -> label, new FieldOwner(), shown, toggle).invoke(FieldContentScope.INSTANCE, composer, 0);
        if ((Boolean) expanded.getValue()) {
            NoArgFunction close = () -> {
                expanded.setValue(false);
                return UnitResult.INSTANCE;
            };
            // The options get close as their first argument, so picking one can shut the list.
            options.invoke(close, composer, 0);
        }
    }
}
