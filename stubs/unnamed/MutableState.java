// Stand-in for Compose's MutableState under its minified name. MutableValue and ObservableValue
// are the same state under the names other files give it.
package unnamed;

public interface MutableState extends State, MutableValue, ObservableValue {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
