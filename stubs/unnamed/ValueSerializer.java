// Stands in for kotlinx serialization's JsonElement serializer.
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class ValueSerializer extends DelegatingSerializer {
    public static final ValueSerializer INSTANCE = new ValueSerializer();

    private ValueSerializer() {
        super(JsonElement.Companion.serializer());
    }
}
