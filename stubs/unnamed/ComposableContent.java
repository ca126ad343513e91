// Stand-in for Compose's ComposableLambdaImpl: the content lambda made once (ComposableSingletons,
// MainActivity's setContent) or remembered by Arrangement.rememberComposableLambda, calling its
// block with the arguments it gets.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableContent implements ComposableLambda {
    private Object block;

    public ComposableContent(int key, boolean tracked, Object block) {
        this.block = block;
    }

    void update(Object next) {
        block = next;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) block).invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object item, Object composer, Object changed) {
        return ((Function4) block).invoke(scope, item, composer, changed);
    }
}
