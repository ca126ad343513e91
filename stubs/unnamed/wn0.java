// Stand-in for kotlin's Function2 under its minified name (the suspend blocks of effects take a
// scope and a continuation).
package unnamed;

public interface wn0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
