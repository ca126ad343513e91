// Stand-in for kotlinx-coroutines' CoroutineScope under the minified name the screens cast to;
// the scope they get is a real one (Effects.rememberScope).
package unnamed;

public interface f10 extends kotlinx.coroutines.CoroutineScope {
}
