// Stands in for kotlinx serialization's map serializer of a key and a value serializer.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class KeyValueMapSerializer extends DelegatingSerializer {
    public KeyValueMapSerializer(KSerializer<?> key, KSerializer<?> value, int flags) {
        super(BuiltinSerializersKt.MapSerializer(key, value));
    }
}
