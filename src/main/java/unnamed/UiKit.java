/*
 * Builds the app's shared screen parts on the composer. Text-only parts call Texts.text with one
 * style. Container parts emit a UiNodes row or column and draw their content inside the emit
 * callback, so the content nests under that node. Several entry points are aliases, so
 * screenHeader and emptyState draw exactly what sectionHeader and emptyMessage draw.
 */
package unnamed;

import java.util.Objects;

/** The app's shared screen parts. */
public final class UiKit {
    private static final long CARD_COLOR = 0xFFF3F4F6L;

    public static boolean areEqual(Object a, Object b) {
        // Objects.equals treats two nulls as equal and a single null as unequal.
        return Objects.equals(a, b);
    }

    public static void statusBadge(String label, long color, GroupComposer composer, int flags) {
        Texts.text(label, null, color, 0L, TextWeight.emphasized, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    public static void labeledValue(String label, String value, long color, GroupComposer composer, int flags) {
        composer.emit(new UiNodes(UiNodes.ROW), () -> {
            // The label gets a trailing colon and the muted colour, so label Area and value Dokki
            // read as "Area: Dokki".
            Texts.text(label + ": ", null, new AppColors().mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            Texts.text(value, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        });
    }

    public static void section(UiModifier modifier, ThreeArgFunction content, GroupComposer composer, int flags) {
        composer.emit(new UiNodes(UiNodes.COLUMN), () -> content.invoke(ColumnScopeReceiver.INSTANCE, composer, 0));
    }

    public static void progressBar(float progress, long color, GroupComposer composer, int flags) {
        // The bar node keeps the fraction as it is given; callers cap it, as TargetProgressCard
        // does.
        composer.emit(new UiNodes(UiNodes.PROGRESS)).progress = progress;
    }

    public static void sectionHeader(int flags, int defaults, GroupComposer composer, String title, String hint) {
        Texts.text(title, null, 0L, 0L, TextWeight.emphasized, 0L, null, null, 0L, 0, false, 0, 0,
                new TypographyStyles().titleStyle, composer, 0, 0, 0);
        // A null hint draws the title alone.
        if (hint != null) {
            Texts.text(hint, null, new Palette().secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
    }

    public static void screenHeader(int flags, int defaults, UiComposer composer, String title, String hint) {
        sectionHeader(flags, defaults, composer, title, hint);
    }

    public static void emptyMessage(String message, UiModifier modifier, Object icon, GroupComposer composer, int flags, int defaults) {
        Texts.text(message, null, new Palette().secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    public static void emptyState(String message, UiModifier modifier, Object icon, UiComposer composer, int flags, int defaults) {
        emptyMessage(message, modifier, icon, composer, flags, defaults);
    }

    public static void card(UiModifier modifier, long background, ThreeArgFunction content, UiComposer composer, int flags, int defaults) {
        UiNodes card = new UiNodes(UiNodes.COLUMN);
        // A given colour tints the card lightly, so that its default dark text stays readable.
        card.color = background != 0 ? background & 0xFFFFFFL | 0x33000000L : CARD_COLOR;
        // The card fills the width and is padded by 12 and 10.
        card.modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 12f, 10f, 0);
        composer.emit(card, () -> content.invoke(ColumnContentScope.INSTANCE, composer, 0));
    }

    public static void sectionTitle(String title, UiComposer composer, int flags) {
        Texts.text(title, null, 0L, 0L, TextWeight.emphasized, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    public static void errorBanner(String message, long color, UiComposer composer, int flags) {
        Texts.text(message, null, color, 0L, TextWeight.emphasized, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
