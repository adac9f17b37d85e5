// Stands in for toolkit helpers: modifier materializing, the image loader and the click modifier.
package unnamed;

import android.content.Context;

public final class ComposeUtils {
    public static UiModifier materialize(GroupComposer composer, UiModifier modifier) {
        return modifier;
    }

    public static ImageRequester imageLoader(Context context) {
        return new ImageRequester();
    }

    public static UiModifier clickable(UiModifier modifier, boolean unused, Object interaction, NoArgFunction onClick, int flags) {
        return modifier.then(new ModifierElement(ModifierElement.CLICK, 0, 0, onClick));
    }
}
