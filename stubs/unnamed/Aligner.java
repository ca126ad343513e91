// Stand-in for Compose's Alignment (the files call it Aligner): where a box places its children.
package unnamed;

public interface Aligner {
}
