package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's shared composable helpers: the remembered scope, the effects, the file-picker
 * launcher, the top-bar colours, the loading view, the status message, the dropdown picker and
 * the brand mark.
 */
public final class SharedComposables {
    private SharedComposables() {
    }

    /** rememberCoroutineScope. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return Effects.rememberScope(composer);
    }

    /** LaunchedEffect(key) { block }. */
    public static void LaunchedEffect(Function2<Object, Object, Object> block, Composer composer, Object key) {
        Effects.launched(composer, block, key);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void LaunchedEffect(boolean key1, boolean key2, Function2<Object, Object, Object> block, Composer composer) {
        Effects.launched(composer, block, key1, key2);
    }

    /** DisposableEffect(key) { effect }. */
    public static void DisposableEffect(String key, Callback1 effect, Composer composer) {
        Effects.disposable(composer, effect, key);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static ResultLauncher rememberLauncherForActivityResult(ResultContract contract, Callback1 onResult, Composer composer, int changed) {
        return ResultLauncher.remember(contract, onResult, composer);
    }

    /** TopAppBarDefaults colours: the bar's colour comes from its modifier, so nothing is kept. */
    public static Object topAppBarColors(Composer composer) {
        return null;
    }

    /** A progress indicator centred in the space it gets. */
    public static void loadingView(Modifier modifier, Composer composer, int changed) {
        Widgets.progress(modifier, composer, 0);
    }

    /** A centred title and text, with a button when there is an action. */
    public static void statusMessage(String title, String text, String action, Callback0 onAction, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1412284953);
        composer.startNode();
        Updater.set(UiConstants.SET_MEASURE_POLICY, composer, ColumnKt.columnMeasurePolicy(Arrangement.TOP, UiConstants.CENTER_HORIZONTALLY, composer, 0));
        Updater.set(UiConstants.SET_MODIFIER, composer, PaddingKt.padding(SizeKt.FILL_WHOLE_MAX_SIZE, 24.0f));
        TextKt.Text(title, null, AppColors.BODY_TEXT, SpacerKt.sp(18), null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262106);
        SpacerKt.Spacer(composer, SizeKt.height(ModifierCompanion.INSTANCE, 6.0f));
        TextKt.Text(text, null, AppColors.MUTED_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        if (action != null && onAction != null) {
            composer.startReplaceGroup(-1412270418);
            SpacerKt.Spacer(composer, SizeKt.height(ModifierCompanion.INSTANCE, 16.0f));
            ButtonsAndPaddings.Button(onAction, null, false, null, null, null, null, null,
                    Arrangement.rememberComposableLambda(-1412266123, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (row, c, flags) -> {
                        TextKt.Text(action, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                        return kotlin.Unit.INSTANCE;
                    }, composer), composer, 0, 508);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1412251040);
            composer.end(false);
        }
        composer.end(true);
        composer.endRestartGroup();
    }

    /**
     * A labelled dropdown picker. Bit 4 of defaultMask leaves error at its default (none), bit 5
     * leaves enabled at its default (true).
     */
    public static void dropdownPicker(String label, String value, List options, Modifier modifier, String error, boolean enabled,
            Callback1 onSelect, Composer composer, int changed, int defaultMask) {
        composer.startReplaceGroup(-1204476181);
        if ((defaultMask & 16) != 0) {
            error = null;
        }
        if ((defaultMask & 32) != 0) {
            enabled = true;
        }
        Widgets.picker(label, value, (List<String>) options, error, enabled, onSelect, modifier, composer, 0);
        composer.end(false);
    }

    /** The brand mark on the screens' headers; light draws it for a coloured background. */
    public static void brandMark(Modifier modifier, boolean light, Composer composer, int changed, int defaultMask) {
        composer.startReplaceGroup(-1650417722);
        if ((defaultMask & 1) != 0) {
            modifier = ModifierCompanion.INSTANCE;
        }
        long color = light ? Color.WHITE : AppColors.ACCENT;
        TextKt.Text("SampleMatch", modifier, color, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        composer.end(false);
    }
}
