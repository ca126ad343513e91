// Part of the Compose stand-in (see oo0): LaunchedEffect, DisposableEffect, LifecycleResumeEffect
// and rememberCoroutineScope, which the first commit reaches only through the app's own helpers
// (q30, sh0). Each is a remembered value: it starts when a pass keeps it and stops when its slot
// or keys go. Coroutines run on Dispatchers.Main, the main looper.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import java.util.function.Supplier;

public final class Effects {
    private Effects() {
    }

    /** Remembers what make makes in the next slot; made again when a key changed since the last pass (each key takes a slot). */
    private static void keyed(oo0 composer, Object[] keys, Supplier<RememberObserver> make) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.f(key);
        }
        Object slot = composer.O();
        if (changed || slot == ax.a) {
            composer.j0(make.get());
        }
    }

    /** rememberCoroutineScope: a scope on the main dispatcher, cancelled when its slot goes. */
    public static f10 rememberScope(oo0 composer) {
        Object slot = composer.O();
        if (slot == ax.a) {
            slot = new RememberedScope();
            composer.j0(slot);
        }
        return (f10) slot;
    }

    /** LaunchedEffect(keys) { block }: launched when kept, cancelled and launched again when a key changes. */
    public static void launched(oo0 composer, wn0 block, Object... keys) {
        keyed(composer, keys, () -> new LaunchedJob(block));
    }

    /** DisposableEffect(keys) { effect }: effect runs when kept; its result is disposed when the slot or a key goes. */
    public static void disposable(oo0 composer, sn0 effect, Object... keys) {
        keyed(composer, keys, () -> new DisposableJob(effect));
    }

    /** LifecycleResumeEffect(keys) { effect }: effect runs while the host's activity is resumed. */
    public static void resumed(oo0 composer, sn0 effect, Object... keys) {
        keyed(composer, keys, () -> new ResumeJob(composer.host, effect));
    }

    /** The receiver of a disposable or resume effect; onDispose makes its result. */
    public static final class DisposableScope {
        static final DisposableScope INSTANCE = new DisposableScope();

        public DisposableResult onDispose(hn0 onDispose) {
            return new DisposableResult(onDispose);
        }
    }

    /** What a disposable or resume effect hands back: run when the effect stops. */
    public static final class DisposableResult {
        private final hn0 onDispose;

        public DisposableResult(hn0 onDispose) {
            this.onDispose = onDispose;
        }

        void dispose() {
            onDispose.invoke();
        }
    }

    static final class RememberedScope implements f10, RememberObserver {
        private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(this, null);
        }
    }

    static final class LaunchedJob implements RememberObserver {
        private final wn0 block;
        private Job job;

        LaunchedJob(wn0 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            job = BuildersKt.launch(scope, scope.getCoroutineContext(), CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    static class DisposableJob implements RememberObserver {
        private final sn0 effect;
        DisposableResult result;

        DisposableJob(sn0 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (DisposableResult) effect.invoke(DisposableScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
                result = null;
            }
        }
    }

    /** A disposable effect that runs while the host is resumed, not while its slot is kept. */
    static final class ResumeJob extends DisposableJob {
        private final ComposeHostView host;

        ResumeJob(ComposeHostView host, sn0 effect) {
            super(effect);
            this.host = host;
        }

        void resume() {
            if (result == null) {
                super.onRemembered();
            }
        }

        void pause() {
            super.onForgotten();
        }

        @Override
        public void onRemembered() {
            host.addResumeJob(this);
        }

        @Override
        public void onForgotten() {
            host.removeResumeJob(this);
            pause();
        }
    }
}
