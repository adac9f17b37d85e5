package unnamed;

/** A field with a label above it; a tap on the field calls onClick. */
public final class LabeledFields {
    public static final LabeledFields DEFAULT = new LabeledFields();

    public void render(String label, Boolean enabled, FieldContentScope scope, ThreeArgFunction content, NoArgFunction onClick,
            GroupComposer composer, int flags) {
        Texts.text(label, null, new Palette().secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                new TypeScale().caption, composer, 0, 0, 0);
        Buttons.outlined(onClick, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), enabled, null, content, composer, 0, 0);
    }
}
