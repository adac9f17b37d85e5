package unnamed;

/** Sets a form field from typed text: kind 0 store name, 1 owner, 2 phone, 3 area, 4 password. */
public final class AddClientFieldSetter implements Callback1 {
    private final AddClientForm form;
    private final int kind;

    public AddClientFieldSetter(AddClientForm form, int kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        MutableValue[] fields = {form.storeName, form.ownerName, form.phone, form.area, form.password};
        fields[kind].setValue(text);
        return UnitResult.INSTANCE;
    }
}
