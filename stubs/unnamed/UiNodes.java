// Stands in for the UI node tree that a composition builds; ComposeHost shows it as Android views.
package unnamed;

import java.util.ArrayList;

public final class UiNodes {
    public static final int ROW = 0, COLUMN = 1, TEXT = 2, BUTTON = 3, FIELD = 4, IMAGE = 5, SPACER = 6, DIVIDER = 7, PROGRESS = 8;

    public int kind;
    public final ArrayList<UiNodes> children = new ArrayList<>();
    public UiModifier modifier = EmptyModifier.INSTANCE;
    Object policy;
    public String text;
    public long color;
    TextStyle style;
    boolean bold;
    public boolean enabled = true;
    public boolean readOnly;
    public int inputType;
    public NoArgFunction onClick;
    public SingleArgFunction onChange;
    public float progress;

    public UiNodes(int kind) {
        this.kind = kind;
    }

    /** The text of this node and the texts inside it, as a button or a field label shows them. */
    public String allText() {
        StringBuilder out = new StringBuilder(text == null || kind == FIELD ? "" : text);
        for (UiNodes child : children) {
            out.append(child.allText());
        }
        return out.toString();
    }
}
