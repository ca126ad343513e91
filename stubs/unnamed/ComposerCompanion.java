// Stand-in for Compose's Composer companion and its Empty (the mark of a slot never filled).
package unnamed;

public final class ComposerCompanion {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerCompanion() {
    }
}
