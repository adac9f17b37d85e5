/*
 * Keeps one merchant's menu for the menu screen. open sets the merchant and clears the old state,
 * and every request then goes through send to the merchant's menu path. Each successful response
 * replaces the whole category list. The loading flag is true from a request's start until its
 * callback runs, and the selection is carried over to the new list by id.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/** A merchant's menu: its categories, the selected one, and whether it is loading. */
public final class MenuViewModel {
    public final MutableValue merchantName = new MutableValue("");
    public final MutableValue loading = new MutableValue(false);
    public final MutableValue categories = new MutableValue(Collections.emptyList());
    public final MutableValue selectedCategory = new MutableValue(null);
    private final AuthClient client;
    /**
     * This stays empty until open runs, so open must come before refresh or add for the request to
     * reach the right merchant's path.
     */
    private String merchantId = "";

    public MenuViewModel(AuthClient client) {
        this.client = client;
    }

    public void open(String id, String name) {
        merchantId = id;
        merchantName.setValue(name);
        selectedCategory.setValue(null);
        categories.setValue(Collections.emptyList());
        refresh();
    }

    public void refresh() {
        send(RequestMethod.GET, null);
    }

    /** Adds an item to the selected category, or else to the first one. */
    public void add(String name, long price) {
        List<?> all = (List<?>) categories.getValue();
        // With no selection and no categories there is nowhere to add to, so the call does
        // nothing.
        MenuCategory into = selectedCategory.getValue() != null ? (MenuCategory) selectedCategory.getValue() : all.isEmpty() ? null : (MenuCategory) all.get(0);
        if (into == null) {
            return;
        }
        send(RequestMethod.POST, new JsonObject(Map.of("categoryId", JsonElementKt.JsonPrimitive(into.id),
                "name", JsonElementKt.JsonPrimitive(name), "price", JsonElementKt.JsonPrimitive((Number) price))));
    }

    private void send(RequestMethod method, Object body) {
        loading.setValue(true);
        client.request("/api/v1/rep/merchants/" + merchantId + "/menu", method, body,
                BuiltinSerializersKt.ListSerializer(MenuCategory.Companion.serializer()), (list, e) -> {
                    // Loading is cleared on failure too; a failed request keeps the current
                    // categories.
                    loading.setValue(false);
                    if (list == null) {
                        return;
                    }
                    categories.setValue(list);
                    // The new list holds new objects, so the selection is looked up again by id;
                    // if its id is gone, the selection becomes null.
                    MenuCategory selected = (MenuCategory) selectedCategory.getValue();
                    selectedCategory.setValue(null);
                    for (MenuCategory category : list) {
                        if (selected != null && category.id.equals(selected.id)) {
                            selectedCategory.setValue(category);
                        }
                    }
                });
    }
}
