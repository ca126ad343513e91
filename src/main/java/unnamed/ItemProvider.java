/*
 * Supplies one provided item for each integer index.
 */
package unnamed;

public interface ItemProvider {
    ProvidedItem get(int index);
}
