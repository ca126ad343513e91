// Stand-in for kotlin's Function1 under its minified name; h is its invoke under the name the
// screens call.
package unnamed;

public interface sn0 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object h(Object value) {
        return invoke(value);
    }
}
