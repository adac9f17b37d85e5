package unnamed;

import com.rahalgo.rep.staging.R;

/** The merchant header's action label. */
public final class HeadComposables {
    public static final ThreeArgFunction actionContent = ComposeSupport.label(R.string.cd_toggle);
}
