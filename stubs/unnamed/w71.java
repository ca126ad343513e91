// Stand-in for a library helper that the decompiled data classes call by a renamed or
// minified name (kotlin's data-class code, kotlinx-serialization).
package unnamed;

/** Kotlin's LazyThreadSafetyMode, as the data classes name it. */
public enum w71 {
    PUBLICATION
}
