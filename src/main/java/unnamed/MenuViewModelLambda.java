/*
 * A button action on the menu view model: kind 3 reloads the menu, and any other kind clears the
 * selected category.
 */
package unnamed;

/** A menu action: kind 3 refresh, kind 4 back to the categories. */
public final class MenuViewModelLambda implements NoArgFunction {
    private final MenuViewModel model;
    private final int kind;

    public MenuViewModelLambda(MenuViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            model.refresh();
        } else {
            model.selectedCategory.setValue(null);
        }
        return UnitResult.INSTANCE;
    }
}
