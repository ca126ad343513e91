// Stand-in for Compose's Composer.Empty (the mark of a slot never filled) under its minified name.
package unnamed;

public final class ax {
    public static final u6 a = new u6();

    private ax() {
    }
}
