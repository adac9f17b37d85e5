/*
 * Click handler that stores its category as the menu model's selected category, replacing any
 * earlier selection.
 */
package unnamed;

/** Selects a menu category (kind 27). */
public final class CategoryClickLambda implements NoArgFunction {
    private final int kind;
    private final MenuViewModel model;
    private final MenuCategory category;

    public CategoryClickLambda(int kind, MenuViewModel model, MenuCategory category) {
        this.kind = kind;
        this.model = model;
        this.category = category;
    }

    @Override
    public Object invoke() {
        model.selectedCategory.setValue(category);
        return UnitResult.INSTANCE;
    }
}
