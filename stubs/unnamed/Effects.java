// Part of the Compose stand-in (see Composer): LaunchedEffect, DisposableEffect,
// LifecycleResumeEffect and rememberCoroutineScope. Each is a remembered value: it starts when a
// pass keeps it and stops when its slot or keys go. Coroutines run on Dispatchers.Main, the main
// looper.
package unnamed;

import java.util.function.Supplier;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class Effects {
    private Effects() {
    }

    /** Remembers what make makes in the next slot; made again when a key changed since the last pass (each key takes a slot). */
    private static void keyed(Composer composer, Object[] keys, Supplier<RememberObserver> make) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object slot = composer.rememberedValue();
        if (changed || slot == ComposerCompanion.EMPTY) {
            composer.updateRememberedValue(make.get());
        }
    }

    /** rememberCoroutineScope: a scope on the main dispatcher, cancelled when its slot goes. */
    public static CoroutineScope rememberScope(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerCompanion.EMPTY) {
            slot = new RememberedScope();
            composer.updateRememberedValue(slot);
        }
        return (CoroutineScope) slot;
    }

    /** LaunchedEffect(keys) { block }: launched when kept, cancelled and launched again when a key changes. */
    public static void launched(Composer composer, Function2<Object, Object, Object> block, Object... keys) {
        keyed(composer, keys, () -> new LaunchedJob(block));
    }

    /** DisposableEffect(keys) { effect }: effect runs when kept; its result is disposed when the slot or a key goes. */
    public static void disposable(Composer composer, Callback1 effect, Object... keys) {
        keyed(composer, keys, () -> new DisposableJob(effect));
    }

    /** LifecycleResumeEffect(keys) { effect }: effect runs while the host's activity is resumed. */
    public static void resumed(Composer composer, Callback1 effect, Object... keys) {
        keyed(composer, keys, () -> new ResumeJob(composer.host, effect));
    }

    /** The receiver of a disposable or resume effect; onDispose makes its result. */
    public static final class DisposableScope {
        static final DisposableScope INSTANCE = new DisposableScope();

        public DisposableResult onDispose(Callback0 onDispose) {
            return new DisposableResult(onDispose);
        }
    }

    /** What a disposable or resume effect hands back: run when the effect stops. */
    public static final class DisposableResult {
        private final Callback0 onDispose;

        public DisposableResult(Callback0 onDispose) {
            this.onDispose = onDispose;
        }

        void dispose() {
            onDispose.invoke();
        }
    }

    static final class RememberedScope implements CoroutineScope, RememberObserver {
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
        private final Function2<Object, Object, Object> block;
        private Job job;

        LaunchedJob(Function2<Object, Object, Object> block) {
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
        private final Callback1 effect;
        DisposableResult result;

        DisposableJob(Callback1 effect) {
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

        ResumeJob(ComposeHostView host, Callback1 effect) {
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
