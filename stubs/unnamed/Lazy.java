// Stand-in for a library helper that the decompiled data classes call by a renamed or
// minified name (kotlin's data-class code, kotlinx-serialization).
package unnamed;

/** Kotlin's Lazy, as the serializer caches of the data classes hold it. */
public interface Lazy extends kotlin.Lazy {
}
