// Stand-in for Compose's Modifier. Modifiers are kept as a chain of named elements: only
// clickable has an effect on the recorded tree.
package unnamed;

public interface Modifier {
    default Modifier then(Modifier other) {
        return other == ModifierCompanion.INSTANCE ? this : new ModifierElement.Chain(this, other);
    }
}
