// Stand-in for Compose's MutableState under the name some files give it (see dj1).
package unnamed;

public interface ObservableValue {
    Object getValue();

    void setValue(Object value);
}
