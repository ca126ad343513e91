// Stand-in for Compose's MutableState: a state whose value can be set.
package unnamed;

public interface MutableState extends State {
    @Override
    Object getValue();

    void setValue(Object value);
}
