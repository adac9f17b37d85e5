/*
 * Holds the menu screen's three button labels, each a composable built by ComposeSupport.label
 * from a string resource.
 */
package unnamed;

import com.rahalgo.rep.staging.R;

/** The menu's button labels. */
public final class MenuComposables {
    public static final ThreeArgFunction refreshContent = ComposeSupport.label(R.string.mn_refresh);
    public static final ThreeArgFunction addContent = ComposeSupport.label(R.string.mn_add);
    public static final ThreeArgFunction backContent = ComposeSupport.label(R.string.mn_back);
}
