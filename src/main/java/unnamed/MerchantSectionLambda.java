/*
 * Draws part of a merchant card as labeled rows, each a UiKit.labeledValue with a label from a
 * string resource and the merchant's own value. Kind 0 shows the merchant's area and category, and
 * any other kind shows the phone.
 */
package unnamed;

import com.rahalgo.rep.staging.R;
import com.rahalgo.shared.rep.RepMerchant;

/** A merchant card's section: kind 0 its area and category, kind 1 its phone. */
public final class MerchantSectionLambda implements ThreeArgFunction {
    private final RepMerchant merchant;
    private final int kind;

    public MerchantSectionLambda(RepMerchant merchant, int kind) {
        this.merchant = merchant;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object flags) {
        GroupComposer composer = (GroupComposer) c;
        if (kind == 0) {
            UiKit.labeledValue(StringResources.string(R.string.ac_area, composer), merchant.area, 0L, composer, 0);
            UiKit.labeledValue(StringResources.string(R.string.ac_category, composer), merchant.category, 0L, composer, 0);
        } else {
            // The phone row reuses the login screen's phone label resource.
            UiKit.labeledValue(StringResources.string(R.string.login_phone, composer), merchant.phone, 0L, composer, 0);
        }
        return UnitResult.INSTANCE;
    }
}
