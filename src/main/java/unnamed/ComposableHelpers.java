package unnamed;

import com.rahalgo.rep.staging.R;

/** Images, composable lambdas and the merchant card's action labels. */
public final class ComposableHelpers {
    public static final ThreeArgFunction primaryActionContent = ComposeSupport.label(R.string.cl_open);
    public static final ThreeArgFunction secondaryActionContent = ComposeSupport.label(R.string.cl_menu);

    /** Shows a placeholder for the image at source; nothing is fetched. */
    public static void image(Object source, String description, UiModifier modifier, Object contentScale, GroupComposer composer, int flags) {
        UiNodes image = composer.emit(new UiNodes(UiNodes.IMAGE));
        image.text = description;
        image.modifier = modifier;
    }

    public static ThreeArgFunction composableLambda(int key, ThreeArgFunction body, GroupComposer composer) {
        return Lambdas.composable(key, body, composer);
    }
}
