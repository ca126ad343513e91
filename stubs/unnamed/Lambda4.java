// Stand-in for kotlin's Function4 under the name ActionInvoker uses (a nav destination's content:
// scope, entry, composer, changed).
package unnamed;

public interface Lambda4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
