/*
 * Emits an info page block as a section title followed by its body text, in that order.
 */
package unnamed;

/** An info page's block card (kind 9): its title and body. */
public final class BlockCards implements ThreeArgFunction {
    private final int kind;
    private final ContentBlock block;

    public BlockCards(int kind, ContentBlock block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object c, Object flags) {
        UiComposer composer = (UiComposer) c;
        UiKit.sectionTitle(block.title, composer, 0);
        Texts.text(block.body, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return UnitResult.INSTANCE;
    }
}
