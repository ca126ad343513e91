// Stand-in for kotlin's Function0 under its minified name (click handlers and other callbacks
// the screens hand to composables).
package unnamed;

public interface hn0 extends kotlin.jvm.functions.Function0<Object> {
}
