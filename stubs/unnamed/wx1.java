// Stand-in for a kotlinx-serialization piece that the decompiled data classes call by a renamed or
// minified name; it hands on to the real library.
package unnamed;

/** The descriptor that generated serializers build element by element; l adds an element. */
public final class wx1 extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor {
    public wx1(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
