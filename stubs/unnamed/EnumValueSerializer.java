// Stands in for kotlinx serialization's enum serializer: the values by name, under the given serial name.
package unnamed;

import kotlinx.serialization.internal.EnumSerializer;

public final class EnumValueSerializer extends DelegatingSerializer {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public EnumValueSerializer(String serialName, Enum[] values) {
        super(new EnumSerializer(serialName, values));
    }
}
