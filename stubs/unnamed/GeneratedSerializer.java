// Stand-in for a kotlinx-serialization piece that the decompiled data classes call by a renamed or
// minified name; it hands on to the real library.
package unnamed;

/** The generated-serializer interface. */
public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
