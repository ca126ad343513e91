// Kotlin's Function0 as a plain Java interface (click handlers and other callbacks the screens
// hand to composables): a cast to it is a plain checkcast, without Kotlin's arity check.
package unnamed;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
