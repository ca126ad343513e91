// Part of the Compose stand-in (see Composer): one modifier element, known by name (padding, size,
// background...), and the chain that then() builds. Layout is not worked out.
package unnamed;

public class ModifierElement implements Modifier {
    public final String name;

    public ModifierElement(String name) {
        this.name = name;
    }

    /** Adds a named element after modifier (a null modifier counts as empty). */
    static Modifier then(Modifier modifier, String name) {
        return (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(new ModifierElement(name));
    }

    /** The click handler a clickable element in the chain carries, or null. */
    static Modifiers.Clickable clickable(Modifier modifier) {
        if (modifier instanceof Modifiers.Clickable) {
            return (Modifiers.Clickable) modifier;
        }
        if (modifier instanceof Chain) {
            Modifiers.Clickable inner = clickable(((Chain) modifier).inner);
            return inner != null ? inner : clickable(((Chain) modifier).outer);
        }
        return null;
    }

    static final class Chain implements Modifier {
        final Modifier outer;
        final Modifier inner;

        Chain(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
