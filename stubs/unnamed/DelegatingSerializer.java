// Stand-in for a kotlinx-serialization piece that the decompiled data classes call by a renamed or
// minified name; it hands on to the real library.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Base of the renamed primitive serializers: every call goes to the real serializer. */
public abstract class DelegatingSerializer implements KSerializer {
    private final KSerializer delegate;

    protected DelegatingSerializer(KSerializer delegate) {
        this.delegate = delegate;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }
}
