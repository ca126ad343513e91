// Kotlin's Function1 as a plain Java interface: the screens cast callbacks to it, and a cast to a
// Java interface is a plain checkcast where Kotlin's cast to Function1 also checks the arity.
package unnamed;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
