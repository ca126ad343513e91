/*
 * Wraps a provider so its value is cached after the first completed creation, using double-checked
 * locking over volatile fields. of() returns an existing SingletonProvider as is rather than
 * wrapping it again.
 */
package unnamed;

public final class SingletonProvider implements InstanceProvider {
    /**
     * Sentinel meaning no value yet; a null from the factory is stored and returned like any other
     * value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider factory;
    public volatile Object cachedValue;

    public static InstanceProvider of(InstanceProvider delegate) {
        if (delegate instanceof SingletonProvider) {
            return delegate;
        }
        SingletonProvider provider = new SingletonProvider();
        provider.cachedValue = UNINITIALIZED;
        provider.factory = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object result = this.cachedValue;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.cachedValue;
                if (result == UNINITIALIZED) {
                    Object created = this.factory.get();
                    Object current = this.cachedValue;
                    // A recursive get on the same thread re-enters the lock and may already have
                    // stored a value; the same object is accepted, and a different one throws.
                    if (current != UNINITIALIZED && current != created) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + created + ". This is likely due to a circular dependency.");
                    }
                    this.cachedValue = created;
                    // The factory is dropped once the value is stored, so it is never called
                    // again.
                    this.factory = null;
                    result = created;
                }
            }
        }
        return result;
    }
}
