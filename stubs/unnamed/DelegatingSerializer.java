// Stands in for kotlinx serialization's built-in serializers: hands every call on to the one given.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

abstract class DelegatingSerializer implements KSerializer<Object> {
    private final KSerializer<Object> delegate;

    @SuppressWarnings("unchecked")
    DelegatingSerializer(KSerializer<?> delegate) {
        this.delegate = (KSerializer<Object>) delegate;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
