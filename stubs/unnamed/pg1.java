// Stand-in for Compose's Modifier under its minified name; c is then(). Modifiers are kept as a
// chain of named elements: only clickable has an effect on the recorded tree.
package unnamed;

public interface pg1 {
    default pg1 c(pg1 other) {
        return other == mg1.g ? this : new ModifierElement.Chain(this, other);
    }
}
