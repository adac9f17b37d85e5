/*
 * A no-argument callback that submits the add-client form it was built with and returns the unit
 * result.
 */
package unnamed;

/** The form's submit (kind 1). */
public final class SubmitAction implements Callback0 {
    private final int kind;
    private final AddClientForm form;

    public SubmitAction(int kind, AddClientForm form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public Object invoke() {
        form.submit();
        return UnitResult.INSTANCE;
    }
}
