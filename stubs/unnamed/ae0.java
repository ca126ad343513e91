// Stand-in for kotlin's EmptyList under its minified name.
package unnamed;

/** Kotlin's empty list; g is its instance. */
public final class ae0 extends EmptyList {
    public static final ae0 g = new ae0();
}
