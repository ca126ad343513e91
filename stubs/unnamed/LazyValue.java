// Stand-in for kotlin's Lazy under the name the data classes and FtdApp use.
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value computed by its initializer on first use. */
public class LazyValue implements kotlin.Lazy {
    private final kotlin.Lazy delegate;

    public LazyValue(Function0 initializer) {
        this(LazyKt.lazy(initializer));
    }

    LazyValue(kotlin.Lazy delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
