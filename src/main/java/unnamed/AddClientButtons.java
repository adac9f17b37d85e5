/*
 * Supplies the text content for one of the add-client form's two buttons, chosen once by kind: 0
 * gives the pick-point label, and any other kind gives the submit label.
 */
package unnamed;

import com.rahalgo.rep.staging.R;

/** The form's button labels: kind 0 pick the point, 1 submit. */
public final class AddClientButtons implements ThreeArgFunction {
    private final AddClientForm form;
    private final int kind;

    public AddClientButtons(AddClientForm form, int kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        return ComposeSupport.label(kind == 0 ? R.string.ac_pick_point : R.string.ac_submit).invoke(scope, composer, flags);
    }
}
