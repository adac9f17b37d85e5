// Stands in for kotlinx serialization's list serializer of an element serializer.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ElementListSerializer extends DelegatingSerializer {
    public ElementListSerializer(KSerializer<?> element, int flags) {
        super(BuiltinSerializersKt.ListSerializer(element));
    }
}
