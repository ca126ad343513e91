// Stand-in for Compose's Composer.Empty (the mark of a slot never filled) under its minified name.
package unnamed;

public final class ComposerCompanion {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerCompanion() {
    }
}
