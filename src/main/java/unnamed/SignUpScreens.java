/*
 * Builds the login and join screens as composable functions that emit UI through an explicit
 * Composer. showLoginForm and showJoinForm each keep their form values in remembered state slots,
 * lay out nested columns and rows, and reuse showHeader, showMessage and showTextField for the
 * shared pieces. The submit actions receive the same state objects the fields write to, so a press
 * sends exactly what the user sees. Each function opens a restart group, either emits its content
 * or skips to the group end, and then gives the restart scope a lambda built from its own
 * arguments. Within a function, the remembered slots must be read in the same order on every pass.
 */
package unnamed;

import android.content.Context;

import com.calvilio.app.FtdApp;
import com.calvilio.app.data.ConfigResponse;
import com.calvilio.app.data.PhProvince;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The class is abstract and has only static members, so callers use its functions directly instead
 * of through an instance.
 */
public abstract class SignUpScreens {
    /**
     * These are the choices offered by the month dropdown in showJoinForm, in calendar order, so
     * the picked month arrives as one of these English names.
     */
    public static final List months = CollectionsKt.listOf(new String[]{"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"});

    /**
     * Draws a title and a subtitle in one column. The subtitle uses the title color at 0.85 alpha.
     * The composer.startRestartGroup / composer.endRestartGroup pair must stay balanced, including on the skip path.
     */
    public static final void showHeader(String title, String message, Composer composer, int changed) {
        // The integer is this function's group key. It must stay fixed so that the composer can
        // find the slots from the previous pass.
        composer.startRestartGroup(1837032175);
        // Callers pass changed == 54. 54 & 0x13 is 18 and 54 & 1 is 0, so composer.shouldExecute receives
        // false for both checks. When it returns false, composer.skipToGroupEnd() runs instead of building the
        // header.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Order matters here: the HEADER background is applied before the status bar inset, so
            // the color fills the area behind the status bar. The 24 and 28 padding then moves the
            // content inside that colored area.
            Modifier headerModifier = PaddingKt.padding(ButtonsAndPaddings.statusBarsPadding(BackgroundKt.background(SizeKt.FILL_WHOLE_MAX_WIDTH, AppColors.HEADER)), 24.0F, 28.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, UiConstants.START, composer, 0);
            // The composite key hash locates this node in the tree. It is written into the node
            // below.
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            // A node is created on the first pass, while the composer is inserting. On later
            // passes the node already in the tree is reused, so the column keeps its identity.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            // The setters write the measure policy, the locals, the key hash and the modifier into
            // the node. They run in the same sequence in every layout block in this file.
            Updater.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            Updater.set(UiConstants.SET_RESOLVED_COMPOSITION_LOCALS, composer, locals);
            Updater.set(UiConstants.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            Updater.updateCompositeKeyHash(composer);
            Updater.set(UiConstants.SET_MODIFIER, composer, columnModifier);
            SharedComposables.brandMark(null, true, composer, 48, 1);
            // The plain Modifier companion is the base for the spacers. Each spacer adds only a
            // fixed height: 22 below the brand mark and 4 between the two texts.
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            SpacerKt.Spacer(composer, SizeKt.height(base, 22.0F));
            long titleColor = Color.WHITE;
            // The style comes from the current theme typography, so the title follows any theme
            // change above this function.
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.LOCAL_TYPOGRAPHY)).headlineSmall;
            TextKt.Text(title, null, titleColor, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573254,
                    0, 131002);
            SpacerKt.Spacer(composer, SizeKt.height(base, 4.0F));
            TextKt.Text(message, null, Color.copy(0.85F, titleColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    390, 0, 262138);
            // This closes the column node opened by startNode above. It must come before
            // endRestartGroup.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The composer returns null when nothing in this group can trigger a new pass. In that
        // case no lambda is stored.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextPairRestartLambda(title, message, changed, (byte) 0);
        }
    }

    /**
     * Shows the message as error-colored text inside a rounded, tinted box that fills the width,
     * followed by 12 of spacing. A null or empty message emits nothing at all.
     */
    public static final void showMessage(String message, Composer composer, int changed) {
        composer.startRestartGroup(-1338022173);
        // Only the message argument is tracked: 4 if composer.changed reports it changed, 2 otherwise.
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        RecomposeScope restartScope;
        TextComposableLambda updater;
        // Both callers pass changed 0, so dirty is either 2 or 4. When the message is unchanged, 2
        // & 3 equals 2 and the check is false, so the composer may skip. When it changed, 4 & 3 is
        // 0, which differs from 2, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // In the empty case the restart group is closed early and the method returns. No Text
            // or Spacer is emitted, so an absent error takes no vertical space.
            if (message == null || message.length() == 0) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    updater = new TextComposableLambda(message, changed, (byte) 1);
                    restartScope.block = updater;
                    return;
                }
                return;
            }
            // The text color is the theme's error color, read through the color scheme local.
            long errorColor = ((ColorScheme) composer.consume(ColorSchemeKt.LOCAL_COLOR_SCHEME)).error;
            TextKt.Text(message, PaddingKt.padding(BackgroundKt.background(SizeKt.FILL_WHOLE_MAX_WIDTH, Graphics.Color(4294831340L), RoundedCornerShapeKt.RoundedCornerShape(10.0F)), 12.0F), errorColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe, 0, 262136);
            SpacerKt.Spacer(composer, SizeKt.height(ModifierCompanion.INSTANCE, 12.0F));
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Reached on the normal path and on the skip path. The restart lambda keeps the original
        // changed value, not the computed dirty.
        updater = new TextComposableLambda(message, changed, (byte) 2);
        restartScope.block = updater;
    }

    /**
     * Login screen with a header, a login field, a password field and a submit button, then a link
     * and a join button. The four state slots are created once and kept across passes. Their order
     * must stay the same, because each composer.rememberedValue() reads the next slot.
     */
    public static final void showLoginForm(Callback0 onJoin, Callback0 onLoggedIn, Composer composer, int changed) {
        composer.startRestartGroup(1344315315);
        // Only onJoin contributes to dirty. onLoggedIn is not tracked here; it is checked only as
        // a key of the submit action further down.
        int dirty = changed | (composer.changedInstance(onJoin) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FtdApp.Companion.getClass();
            // The api client comes from the application instance on every pass. Its identity is
            // compared below to decide whether the submit action must be rebuilt.
            ApiClient api = FtdApp.Companion.instance().getApi();
            Object scopeSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // A slot holding the ComposerCompanion.EMPTY marker has never been filled. The value is built once and
            // stored with updateRememberedValue, and later passes get the same object back.
            if (scopeSlot == empty) {
                scopeSlot = SharedComposables.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // The context is read from the composition local so that the link action can be
            // rebuilt if it changes.
            Context context = (Context) composer.consume(AndroidCompositionLocalsKt.LOCAL_CONTEXT);
            Object loginSlot = composer.rememberedValue();
            if (loginSlot == empty) {
                // Both text fields start empty. Because of this, submit is disabled on the first
                // pass: the login is blank and the password length is 0.
                loginSlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(loginSlot);
            }
            MutableState loginState = (MutableState) loginSlot;
            Object passwordSlot = composer.rememberedValue();
            if (passwordSlot == empty) {
                passwordSlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(passwordSlot);
            }
            MutableState passwordState = (MutableState) passwordSlot;
            Object loadingSlot = composer.rememberedValue();
            if (loadingSlot == empty) {
                // The loading flag starts false. It disables the submit button while it is true.
                loadingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState loadingState = (MutableState) loadingSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                // The error starts null, so showMessage draws nothing until the submit action
                // stores a message.
                errorSlot = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            // The outer column fills the screen, stays clear of the system bars and scrolls
            // vertically. Without the scroll, fields below the keyboard could not be reached on
            // short screens.
            Modifier scrollModifier = ScrollKt.verticalScroll(ButtonsAndPaddings.systemBarsPadding(SizeKt.FILL_WHOLE_MAX_SIZE), ScrollKt.rememberScrollState(composer));
            VerticalArrangement verticalArrangement = Arrangement.TOP;
            HorizontalAlignment horizontalAlignment = UiConstants.START;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodePropertySetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodePropertySetter setLocalMap = UiConstants.SET_RESOLVED_COMPOSITION_LOCALS;
            Updater.set(setLocalMap, composer, locals);
            NodePropertySetter setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHash);
            Updater.updateCompositeKeyHash(composer);
            NodePropertySetter setModifier = UiConstants.SET_MODIFIER;
            Updater.set(setModifier, composer, columnModifier);
            // The value 54 makes showHeader's skip check compare equal, so the header is reused
            // across passes. Its title and message are constants here.
            showHeader("Welcome back", "Log in to see who is waiting for you.", composer, 54);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The form column is an inner node with 24 padding, so the header above stays full
            // width while the fields are inset.
            Modifier formPadding = PaddingKt.padding(base, 24.0F);
            ColumnMeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int formKeyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
            Modifier formModifier = ComposedModifierKt.materializeModifier(composer, formPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, formPolicy);
            Updater.set(setLocalMap, composer, formLocals);
            Updater.setCompositeKeyHash(formKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, formModifier);
            // The error slot's current value is passed through. A null value shows nothing.
            showMessage((String) errorState.getValue(), composer, 0);
            String login = (String) loginState.getValue();
            KeyboardOptions loginKeyboard = new KeyboardOptions(6, 115);
            FillElement fillWidth = SizeKt.FILL_WHOLE_MAX_WIDTH;
            // The change handler is remembered with no keys. It captures loginState, whose
            // identity never changes because its slot is kept, so one instance serves every pass.
            Object onLoginChange = composer.rememberedValue();
            if (onLoginChange == empty) {
                onLoginChange = new StateValueHandlers(loginState, (byte) 8);
                composer.updateRememberedValue(onLoginChange);
            }
            TextFields.OutlinedTextField(login, (Callback1) onLoginChange, fillWidth, false, false, null, SignUpLabels.USER_ID_OR_EMAIL_LABEL, null, null, null, false, null,
                    loginKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
            SpacerKt.Spacer(composer, SizeKt.height(base, 10.0F));
            String password = (String) passwordState.getValue();
            Object onPasswordChange = composer.rememberedValue();
            if (onPasswordChange == empty) {
                onPasswordChange = new StateValueHandlers(passwordState, (byte) 9);
                composer.updateRememberedValue(onPasswordChange);
            }
            // The defaultMask is 4, so showTextField treats error as defaulted and sets it to
            // null. The password field never shows supporting text here.
            showTextField(password, "Password", null, (Callback1) onPasswordChange, composer, 3120, 4);
            SpacerKt.Spacer(composer, SizeKt.height(base, 18.0F));
            // Submit is enabled only when no request is in flight, StringsKt.isBlank is false for the login,
            // and the password has at least one character. The password is not trimmed, so a
            // password made only of spaces still counts.
            boolean canSubmit = !(Boolean) loadingState.getValue() && !StringsKt.isBlank((String) loginState.getValue())
                    && ((String) passwordState.getValue()).length() > 0;
            // The submit button fills the width and is 52 tall, matching the join button at the
            // bottom.
            Modifier submitModifier = SizeKt.height(fillWidth, 52.0F);
            // The submit action captures the scope, api, the login callback and four states. It is
            // rebuilt when the scope, api or callback changes.
            boolean submitKeysChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(api) | composer.changedInstance(onLoggedIn);
            Object onSubmit = composer.rememberedValue();
            if (submitKeysChanged || onSubmit == empty) {
                // The handler receives both the loading and error states, plus the two field
                // states it reads at press time. Field values are not copied when the handler is
                // built, so later typing is still seen.
                onSubmit = new LoginSubmitHandler(coroutineScope, loadingState, errorState, api, onLoggedIn, loginState, passwordState);
                composer.updateRememberedValue(onSubmit);
            }
            // The button's content lambda receives loadingState, so the label can react to an
            // active request.
            ButtonsAndPaddings.Button((Callback0) onSubmit, submitModifier, canSubmit, null, null, null, null, null,
                    Arrangement.rememberComposableLambda(2070372183, new SubmitButtonContent(loadingState, (byte) 1), composer), composer, 805306416, 504);
            boolean contextChanged = composer.changedInstance(context);
            Object onOpenLink = composer.rememberedValue();
            // The link action is rebuilt only when the context instance changes. Otherwise the
            // remembered one is reused.
            if (contextChanged || onOpenLink == empty) {
                onOpenLink = new ContextClickHandlers(context, (byte) 0);
                composer.updateRememberedValue(onOpenLink);
            }
            HorizontalAlignment linkAlignment = UiConstants.CENTER_HORIZONTALLY;
            // The button is centered in the column by a horizontal alignment element, while the
            // rest of the column stays start-aligned.
            ButtonsAndPaddings.TextButton((Callback0) onOpenLink, new HorizontalAlignElement(linkAlignment), false, null, null, null, SignUpLabels.FORGOT_PASSWORD_BUTTON_TEXT, composer, 805306368, 508);
            SpacerKt.Spacer(composer, SizeKt.height(base, 18.0F));
            long mutedColor = AppColors.MUTED_TEXT;
            TextKt.Text("New to SampleMatch?", new HorizontalAlignElement(linkAlignment), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 262136);
            SpacerKt.Spacer(composer, SizeKt.height(base, 8.0F));
            // dirty & 0xe forwards onJoin's change bits to the button, so a new onJoin callback
            // reaches it. The button is 52 tall and fills the width.
            ButtonsAndPaddings.OutlinedButton(onJoin, SizeKt.height(fillWidth, 52.0F), false, null, null, null, null, composer, dirty & 0xe | 0x30000030);
            // These two calls close the form column and then the outer column. They pair with the
            // two composer.startNode calls above and must stay in this order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda holds both callbacks and the original changed value, so a new
            // pass uses the same inputs.
            restartScope.block = new TwoArgRestartLambda(onJoin, onLoggedIn, changed, (byte) 2);
        }
    }

    /**
     * Password-style text field: the text is hidden until the visibility state is switched on, and
     * an optional error adds supporting text and the error look. The visibility flag is remembered
     * per call site, starting hidden.
     */
    public static final void showTextField(String value, String label, String error, Callback1 onValueChange, Composer composer,
            int changed, int defaultMask) {
        composer.startRestartGroup(1073230945);
        // The value's change bits are 4 when changed and 2 when not. They occupy the lowest
        // tracked slot.
        int dirty = changed | (composer.changed(value) ? 4 : 2);
        // When error is defaulted, 0x180 (384) is ORed in so that its change bits never force a
        // redraw. Otherwise they are 256 if composer.changed reports error changed and 128 if not.
        int errorDefaulted = defaultMask & 4;
        int fullDirty;
        String errorText;
        if (errorDefaulted != 0) {
            fullDirty = dirty | 0x180;
            errorText = error;
        } else {
            errorText = error;
            fullDirty = dirty | (composer.changed(error) ? 256 : 128);
        }
        // Trace from the login form: changed is 3120, and 3120 & 0x493 is 1040. An unchanged value
        // adds 2, and the defaulted error adds 128, which gives 1170, so the composer may skip.
        // From the join form, defaultMask is 0; a changed error adds 256 instead of 128, so the
        // result differs from 1170 and the body runs.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            ComposableLambda supportingText = null;
            // The error is treated as absent only after the skip check. A defaulted call therefore
            // never shows an error, whatever error value was passed.
            if (errorDefaulted != 0) {
                errorText = null;
            }
            // Each call site gets its own visibility flag. Two password fields on one screen do
            // not share it.
            Object visibleSlot = composer.rememberedValue();
            if (visibleSlot == ComposerCompanion.EMPTY) {
                visibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleSlot);
            }
            MutableState visibleState = (MutableState) visibleSlot;
            boolean isError;
            // The two branches open replace groups with different keys. The composer keeps the
            // supporting-text slots separate and does not confuse them when an error appears or
            // goes away.
            if (errorText != null) {
                composer.startReplaceGroup(886830285);
                supportingText = Arrangement.rememberComposableLambda(-1213678366, new TextComposableLambda(errorText, (byte) 3), composer);
                composer.end(false);
                isError = true;
            } else {
                composer.startReplaceGroup(886830284);
                composer.end(false);
                isError = false;
            }
            // Show the plain text only while the visibility toggle is on
            VisualTransformation transformation = ((Boolean) visibleState.getValue()).booleanValue() ? UiConstants.VISUAL_TRANSFORMATION_NONE : new PasswordVisualTransformation();
            KeyboardOptions keyboard = new KeyboardOptions(7, 123);
            // The label is wrapped in a remembered lambda, and the lambda built from visibleState
            // is passed as well. The lowest bits of fullDirty forward the value's change bits to
            // the field.
            TextFields.OutlinedTextField(value, onValueChange, SizeKt.FILL_WHOLE_MAX_WIDTH, false, false, null, Arrangement.rememberComposableLambda(-622872325, new TextComposableLambda(label, (byte) 4), composer),
                    null, Arrangement.rememberComposableLambda(-1500029800, new StateContent(visibleState, (byte) 3), composer), supportingText, isError,
                    transformation, keyboard, null, true, 0, 0, null, null, composer, fullDirty & 0xe | 0x301801b0,
                    12779520, 8195512);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // errorText may have been set to null above when error was defaulted. The stored
            // defaultMask still marks it as defaulted, so the next pass makes the same choice.
            restartScope.block = new TextFieldRestartLambda(value, label, errorText, onValueChange, changed, defaultMask);
        }
    }

    /**
     * Join form: gender, names, user ID, email, password, birthday, location and terms agreement,
     * with per-field errors drawn from one map. The country list comes from a config that a
     * launched effect loads, and submit stays disabled until that config arrives.
     */
    public static final void showJoinForm(int changed, Callback0 onLogin, Callback1 onJoined, Composer composer) {
        NodePropertySetter setModifier = UiConstants.SET_MODIFIER;
        NodePropertySetter setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
        NodePropertySetter setLocalMap = UiConstants.SET_RESOLVED_COMPOSITION_LOCALS;
        NodePropertySetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
        VerticalAlignment rowAlignment = UiConstants.TOP;
        composer.startRestartGroup(1660798844);
        // onLogin's bits are 4 or 2, and onJoined's bits are 32 or 16. The onJoined part is
        // checked again when deciding whether to rebuild the submit action.
        int dirty = changed | (composer.changedInstance(onLogin) ? 4 : 2) | (composer.changedInstance(onJoined) ? 32 : 16);
        // With changed == 54, (54 & 0x13) is 18 and 54 & 1 is 0. So the flags composer.shouldExecute receives
        // depend on whether onLogin or onJoined changed this pass.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FtdApp.Companion.getClass();
            ApiClient api = FtdApp.Companion.instance().getApi();
            Object scopeSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = SharedComposables.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Context context = (Context) composer.consume(AndroidCompositionLocalsKt.LOCAL_CONTEXT);
            // The config starts null, and so does its load error. The loader created below writes
            // into these two states.
            Object configSlot = composer.rememberedValue();
            if (configSlot == empty) {
                configSlot = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(configSlot);
            }
            MutableState configState = (MutableState) configSlot;
            Object configErrorSlot = composer.rememberedValue();
            if (configErrorSlot == empty) {
                configErrorSlot = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(configErrorSlot);
            }
            MutableState configErrorState = (MutableState) configErrorSlot;
            boolean apiChanged = composer.changedInstance(api);
            Object loadConfig = composer.rememberedValue();
            if (apiChanged || loadConfig == empty) {
                // The loader is rebuilt when api changes, but the key passed to
                // SharedComposables.LaunchedEffect is always the fixed Unit.INSTANCE.
                loadConfig = new FormRequestJob(api, configState, configErrorState, null, (byte) 0);
                composer.updateRememberedValue(loadConfig);
            }
            // With a fixed key, the effect starts when the form first enters composition. It is
            // not restarted on later passes.
            SharedComposables.LaunchedEffect((Function2<Object, Object, Object>) loadConfig, composer, Unit.INSTANCE);
            // All these slots are read in this fixed order on every pass. Adding, removing or
            // moving one would shift which stored value each later rememberedValue call returns.
            Object userIdSlot = composer.rememberedValue();
            if (userIdSlot == empty) {
                userIdSlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(userIdSlot);
            }
            MutableState userIdState = (MutableState) userIdSlot;
            // The province lookup below fills this. It stays null when no province matches.
            Object matchedProvince = null;
            Object firstNameSlot = composer.rememberedValue();
            if (firstNameSlot == empty) {
                firstNameSlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(firstNameSlot);
            }
            MutableState firstNameState = (MutableState) firstNameSlot;
            Object lastNameSlot = composer.rememberedValue();
            if (lastNameSlot == empty) {
                lastNameSlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(lastNameSlot);
            }
            MutableState lastNameState = (MutableState) lastNameSlot;
            Object emailSlot = composer.rememberedValue();
            if (emailSlot == empty) {
                emailSlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(emailSlot);
            }
            MutableState emailState = (MutableState) emailSlot;
            Object passwordSlot = composer.rememberedValue();
            if (passwordSlot == empty) {
                passwordSlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(passwordSlot);
            }
            MutableState passwordState = (MutableState) passwordSlot;
            Object genderSlot = composer.rememberedValue();
            if (genderSlot == empty) {
                genderSlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(genderSlot);
            }
            MutableState genderState = (MutableState) genderSlot;
            Object monthSlot = composer.rememberedValue();
            if (monthSlot == empty) {
                monthSlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(monthSlot);
            }
            MutableState monthState = (MutableState) monthSlot;
            Object daySlot = composer.rememberedValue();
            if (daySlot == empty) {
                daySlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(daySlot);
            }
            MutableState dayState = (MutableState) daySlot;
            Object yearSlot = composer.rememberedValue();
            if (yearSlot == empty) {
                yearSlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(yearSlot);
            }
            MutableState yearState = (MutableState) yearSlot;
            Object countrySlot = composer.rememberedValue();
            if (countrySlot == empty) {
                countrySlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(countrySlot);
            }
            MutableState countryState = (MutableState) countrySlot;
            Object provinceSlot = composer.rememberedValue();
            if (provinceSlot == empty) {
                provinceSlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(provinceSlot);
            }
            MutableState provinceState = (MutableState) provinceSlot;
            Object citySlot = composer.rememberedValue();
            if (citySlot == empty) {
                citySlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(citySlot);
            }
            MutableState cityState = (MutableState) citySlot;
            Object cityTextSlot = composer.rememberedValue();
            if (cityTextSlot == empty) {
                cityTextSlot = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(cityTextSlot);
            }
            MutableState cityTextState = (MutableState) cityTextSlot;
            Object agreedSlot = composer.rememberedValue();
            if (agreedSlot == empty) {
                agreedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(agreedSlot);
            }
            MutableState agreedState = (MutableState) agreedSlot;
            Object submittingSlot = composer.rememberedValue();
            if (submittingSlot == empty) {
                submittingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(submittingSlot);
            }
            MutableState submittingState = (MutableState) submittingSlot;
            Object submitErrorSlot = composer.rememberedValue();
            if (submitErrorSlot == empty) {
                submitErrorSlot = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(submitErrorSlot);
            }
            MutableState submitErrorState = (MutableState) submitErrorSlot;
            Object fieldErrorsSlot = composer.rememberedValue();
            if (fieldErrorsSlot == empty) {
                // The field error map starts empty. Lookups by key then give null, and containsKey
                // gives false, so no field starts in the error state.
                fieldErrorsSlot = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap());
                composer.updateRememberedValue(fieldErrorsSlot);
            }
            MutableState fieldErrorsState = (MutableState) fieldErrorsSlot;
            // Until the loader fills configState, config is null. This leaves the country list
            // empty and disables submit.
            ConfigResponse config = (ConfigResponse) configState.getValue();
            int defaultCountrySelected;
            // The province and city pickers are used only when config has loaded and the chosen
            // country equals config.countryCode. Any other chosen country gets a free-text city
            // field instead.
            if (config != null && Intrinsics.areEqual((String) countryState.getValue(), config.countryCode)) {
                defaultCountrySelected = 1;
            } else {
                defaultCountrySelected = 0;
            }
            // The current calendar year fixes the range of birth years offered below.
            int year = LocalDate.now().getYear();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier scrollModifier = ScrollKt.verticalScroll(ButtonsAndPaddings.systemBarsPadding(SizeKt.fillMaxSize(base)), ScrollKt.rememberScrollState(composer));
            VerticalArrangement verticalArrangement = Arrangement.TOP;
            HorizontalAlignment horizontalAlignment = UiConstants.START;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, locals);
            Updater.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnModifier);
            showHeader("Join free", "Meet Filipino singles looking for something real.", composer, 54);
            Modifier formPadding = PaddingKt.padding(base, 24.0F);
            // Children of the form column are spaced 6 apart, so the rows need few spacers of
            // their own.
            ColumnMeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(6.0F, true, new AlignmentLambda((byte) 2)), horizontalAlignment, composer, 6);
            int formKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
            Modifier formModifier = ComposedModifierKt.materializeModifier(composer, formPadding);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, formPolicy);
            Updater.set(setLocalMap, composer, formLocals);
            Updater.setCompositeKeyHash(formKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, formModifier);
            String submitError = (String) submitErrorState.getValue();
            // A submit error takes precedence over a config load error. For example, if the config
            // failed to load and nothing has been submitted yet, the config error is what is
            // shown.
            showMessage(submitError == null ? (String) configErrorState.getValue() : submitError, composer, 0);
            TextKt.Text("I am a", null, 0L, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            // The two gender buttons sit in a row, spaced 10 apart.
            RowMeasurePolicy genderRowPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(10.0F, true, new AlignmentLambda((byte) 2)), rowAlignment, composer, 6);
            int genderKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            CompositionLocalMap genderLocals = composer.getCurrentCompositionLocalMap();
            Modifier genderModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, genderRowPolicy);
            Updater.set(setLocalMap, composer, genderLocals);
            Updater.setCompositeKeyHash(genderKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, genderModifier);
            // The loop is wrapped in a replace group, so the buttons it emits are kept as one unit
            // of slots.
            composer.startReplaceGroup(402554466);
            // Each option pairs a stored value with a display label. The value "male" or "female"
            // is what goes into genderState, and "Man" or "Woman" is what the user sees.
            for (ValuePair option : (List<ValuePair>) CollectionsKt.listOf(new ValuePair[]{new ValuePair("male", "Man"), new ValuePair("female", "Woman")})) {
                String optionValue = (String) option.first;
                String optionLabel = (String) option.second;
                // An option counts as selected when genderState holds exactly its stored value.
                // While genderState is empty, neither option is highlighted.
                boolean selected = Intrinsics.areEqual((String) genderState.getValue(), optionValue);
                boolean optionChanged = composer.changed(optionValue);
                Object onSelect = composer.rememberedValue();
                // Each option's click action is rebuilt when composer.changed reports a change for its
                // value.
                if (optionChanged || onSelect == empty) {
                    // The click action captures the option's value and the gender state, so each
                    // button has its own action.
                    onSelect = new TwoValueClickHandlers(optionValue, genderState, (byte) 4);
                    composer.updateRememberedValue(onSelect);
                }
                Callback0 onOptionClick = (Callback0) onSelect;
                // Both buttons have weight 1 and height 48, so each takes half of the row width
                // left after the spacing.
                Modifier optionModifier = SizeKt.height(new LayoutWeightElement(1.0F, true), 48.0F);
                PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
                long containerColor;
                long contentColor;
                // The selected option uses the accent color with white text. The other option uses
                // the light background with body text.
                if (selected) {
                    containerColor = AppColors.ACCENT;
                    contentColor = Color.WHITE;
                } else {
                    containerColor = AppColors.LIGHT_BACKGROUND;
                    contentColor = AppColors.BODY_TEXT;
                }
                long disabledColor = Color.LIGHT_GRAY;
                ButtonColors defaultColors = ButtonDefaults.defaultButtonColors((ColorScheme) composer.consume(ColorSchemeKt.LOCAL_COLOR_SCHEME));
                // 16L marks an unspecified color; fall back to the theme defaults
                if (containerColor == 16L) {
                    containerColor = defaultColors.containerColor;
                }
                // Each color given as 16L is replaced by the theme default. A real value is kept
                // as it is.
                long resolvedContent = contentColor != 16L ? contentColor : defaultColors.contentColor;
                long disabledContainer = disabledColor != 16L ? disabledColor : defaultColors.disabledContainerColor;
                long disabledContent = disabledColor != 16L ? disabledColor : defaultColors.disabledContentColor;
                ButtonColors buttonColors = new ButtonColors(containerColor, resolvedContent, disabledContainer, disabledContent);
                ComposableLambda optionText = Arrangement.rememberComposableLambda(-816292299, new TextRowContent(optionLabel, (byte) 1), composer);
                ButtonsAndPaddings.Button(onOptionClick, optionModifier, false, null, buttonColors, null, null, null, optionText, composer,
                        805306368, 492);
            }
            // composer.endReplaceGroup() closes the group opened before the loop, and composer.endNode() then closes
            // the gender row.
            composer.endReplaceGroup();
            composer.endNode();
            // The gender error is shown as small error-colored text under the row, and only when
            // the map has a "gender" entry.
            String genderError = (String) asMap(fieldErrorsState).get("gender");
            // Different group keys for the two cases keep the error text's slots apart. Both cases
            // are closed by the single endReplaceGroup that follows.
            if (genderError == null) {
                composer.startReplaceGroup(-1335505036);
            } else {
                composer.startReplaceGroup(-1335505035);
                TextKt.Text(genderError, null, ((ColorScheme) composer.consume(ColorSchemeKt.LOCAL_COLOR_SCHEME)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(TypographyKt.LOCAL_TYPOGRAPHY)).bodySmall, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(composer, SizeKt.height(base, 4.0F));
            // First and last name share a row, spaced 10 apart.
            RowMeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(10.0F, true, new AlignmentLambda((byte) 2)), rowAlignment, composer, 6);
            int nameKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, nameRowPolicy);
            Updater.set(setLocalMap, composer, nameLocals);
            Updater.setCompositeKeyHash(nameKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, nameRowModifier);
            String firstName = (String) firstNameState.getValue();
            // containsKey drives only the field's error look. The name fields show no error text.
            boolean firstNameInvalid = asMap(fieldErrorsState).containsKey("fname");
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 on each name field splits the row equally after the spacing.
            Modifier firstNameModifier = RowScopeInstance.weight(rowScope, base, 1.0F);
            Object onFirstNameChange = composer.rememberedValue();
            if (onFirstNameChange == empty) {
                onFirstNameChange = new StateValueHandlers(firstNameState, (byte) 1);
                composer.updateRememberedValue(onFirstNameChange);
            }
            TextFields.OutlinedTextField(firstName, (Callback1) onFirstNameChange, firstNameModifier, false, false, null, SignUpLabels.FIRST_NAME_LABEL, null, null, null,
                    firstNameInvalid, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8249272);
            String lastName = (String) lastNameState.getValue();
            boolean lastNameInvalid = asMap(fieldErrorsState).containsKey("lname");
            Modifier lastNameModifier = RowScopeInstance.weight(rowScope, base, 1.0F);
            Object onLastNameChange = composer.rememberedValue();
            if (onLastNameChange == empty) {
                onLastNameChange = new StateValueHandlers(lastNameState, (byte) 2);
                composer.updateRememberedValue(onLastNameChange);
            }
            TextFields.OutlinedTextField(lastName, (Callback1) onLastNameChange, lastNameModifier, false, false, null, SignUpLabels.LAST_NAME_LABEL, null, null, null,
                    lastNameInvalid, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8249272);
            composer.endNode();
            String userId = (String) userIdState.getValue();
            boolean userIdInvalid = asMap(fieldErrorsState).containsKey("userID");
            Modifier userIdModifier = SizeKt.fillMaxWidth(base);
            Object onUserIdChange = composer.rememberedValue();
            if (onUserIdChange == empty) {
                onUserIdChange = new StateValueHandlers(userIdState, (byte) 3);
                composer.updateRememberedValue(onUserIdChange);
            }
            // The lambda built from fieldErrorsState reads the map itself, rather than receiving a
            // single error string like the email field does.
            TextFields.OutlinedTextField(userId, (Callback1) onUserIdChange, userIdModifier, false, false, null, SignUpLabels.USER_ID_LABEL, null, null,
                    Arrangement.rememberComposableLambda(1236626703, new StateContent(fieldErrorsState, (byte) 2), composer), userIdInvalid, null, null, null,
                    true, 0, 0, null, null, composer, 1573296, 12583296, 8245176);
            String email = (String) emailState.getValue();
            boolean emailInvalid = asMap(fieldErrorsState).containsKey("email");
            // The email error text becomes the supporting text, and the same key also sets the
            // error look.
            String emailError = (String) asMap(fieldErrorsState).get("email");
            ComposableLambda emailSupportingText;
            if (emailError == null) {
                composer.startReplaceGroup(-1334290363);
                composer.endReplaceGroup();
                emailSupportingText = null;
            } else {
                composer.startReplaceGroup(-1334290362);
                emailSupportingText = Arrangement.rememberComposableLambda(2000891363, new TextComposableLambda(emailError, (byte) 0), composer);
                composer.endReplaceGroup();
            }
            KeyboardOptions emailKeyboard = new KeyboardOptions(6, 123);
            Modifier emailModifier = SizeKt.fillMaxWidth(base);
            // Every field change handler in this form is remembered without keys. Each captures
            // only its own state, whose identity is fixed by its slot.
            Object onEmailChange = composer.rememberedValue();
            if (onEmailChange == empty) {
                onEmailChange = new StateValueHandlers(emailState, (byte) 4);
                composer.updateRememberedValue(onEmailChange);
            }
            TextFields.OutlinedTextField(email, (Callback1) onEmailChange, emailModifier, false, false, null, SignUpLabels.EMAIL_LABEL, null, null, emailSupportingText,
                    emailInvalid, null, emailKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520,
                    8212408);
            String password = (String) passwordState.getValue();
            String passwordError = (String) asMap(fieldErrorsState).get("password");
            Object onPasswordChange = composer.rememberedValue();
            if (onPasswordChange == empty) {
                onPasswordChange = new StateValueHandlers(passwordState, (byte) 5);
                composer.updateRememberedValue(onPasswordChange);
            }
            // The defaultMask is 0, so the password error is tracked and shown by showTextField
            // when the map has a "password" entry.
            showTextField(password, "Password (8+ characters)", passwordError, (Callback1) onPasswordChange, composer, 3120, 0);
            TextKt.Text("Birthday", null, 0L, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            // Month, day and year pickers share one row, spaced 8 apart.
            RowMeasurePolicy birthdayRowPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(8.0F, true, new AlignmentLambda((byte) 2)), rowAlignment, composer, 6);
            int birthdayKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            CompositionLocalMap birthdayLocals = composer.getCurrentCompositionLocalMap();
            Modifier birthdayRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, birthdayRowPolicy);
            Updater.set(setLocalMap, composer, birthdayLocals);
            Updater.setCompositeKeyHash(birthdayKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, birthdayRowModifier);
            String month = (String) monthState.getValue();
            // The weights 1.4, 1.0 and 1.1 sum to 3.5. So the month takes 40% of the row width
            // left after spacing, the day about 29% and the year about 31%.
            Modifier monthModifier = RowScopeInstance.weight(rowScope, base, 1.4F);
            Object onMonthChange = composer.rememberedValue();
            if (onMonthChange == empty) {
                onMonthChange = new StateValueHandlers(monthState, (byte) 7);
                composer.updateRememberedValue(onMonthChange);
            }
            SharedComposables.dropdownPicker("Month", month, SignUpScreens.months, monthModifier, null, false, (Callback1) onMonthChange, composer, 1572870,
                    48);
            String day = (String) dayState.getValue();
            // The day choices are the strings "1" to "31", built from an ascending progression.
            // The list capacity is taken from the progression's size.
            IntProgression dayRange = new IntProgression(1, 31, 1);
            ArrayList days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dayRange, 10));
            Iterator dayIterator = dayRange.iterator();
            while (dayIterator.hasNext()) {
                days.add(String.valueOf(((IntIterator) dayIterator).nextInt()));
            }
            Modifier dayModifier = RowScopeInstance.weight(rowScope, base, 1.0F);
            Object onDayChange = composer.rememberedValue();
            if (onDayChange == empty) {
                onDayChange = new StateValueHandlers(dayState, (byte) 6);
                composer.updateRememberedValue(onDayChange);
            }
            SharedComposables.dropdownPicker("Day", day, days, dayModifier, null, false, (Callback1) onDayChange, composer, 1572870, 48);
            String birthYear = (String) yearState.getValue();
            // Newest allowed year first: from 18 down to 90 years ago
            IntProgression yearRange = new IntProgression(year - 18, year - 90, -1);
            // With a step of -1, the progression runs from year-18 down to year-90 inclusive. That
            // gives 73 entries, newest first.
            ArrayList years = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(yearRange, 10));
            Iterator yearIterator = yearRange.iterator();
            while (yearIterator.hasNext()) {
                years.add(String.valueOf(((IntIterator) yearIterator).nextInt()));
            }
            Modifier yearModifier = RowScopeInstance.weight(rowScope, base, 1.1F);
            Object onYearChange = composer.rememberedValue();
            if (onYearChange == empty) {
                onYearChange = new StateValueHandlers(yearState, (byte) 10);
                composer.updateRememberedValue(onYearChange);
            }
            SharedComposables.dropdownPicker("Year", birthYear, years, yearModifier, null, false, (Callback1) onYearChange, composer, 1572870, 48);
            composer.endNode();
            // The birthday error appears under the whole row. None of the three pickers gets its
            // own error.
            String birthdayError = (String) asMap(fieldErrorsState).get("birthday");
            if (birthdayError == null) {
                composer.startReplaceGroup(-1333543852);
            } else {
                composer.startReplaceGroup(-1333543851);
                TextKt.Text(birthdayError, null, ((ColorScheme) composer.consume(ColorSchemeKt.LOCAL_COLOR_SCHEME)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(TypographyKt.LOCAL_TYPOGRAPHY)).bodySmall, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            String country = (String) countryState.getValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            List countries;
            // Trace with countryCode "X" and countries ["Z", "X", "A"]: "X" is filtered out of the
            // rest, which sorts to ["A", "Z"], and the result is ["X", "A", "Z"]. The default
            // entry is placed first even if config.countries does not contain it.
            if (config != null) {
                // The default country comes first, followed by all the others
                String defaultCountry = config.countryCode;
                List firstCountries = CollectionsKt.listOf(defaultCountry);
                Iterable allCountries = config.countries;
                ArrayList otherCountries = new ArrayList<>();
                for (Object entry : allCountries) {
                    if (!Intrinsics.areEqual((String) entry, defaultCountry)) {
                        otherCountries.add(entry);
                    }
                }
                countries = CollectionsKt.plus(firstCountries, CollectionsKt.sorted(otherCountries));
            } else {
                countries = emptyList;
            }
            Modifier countryModifier = SizeKt.fillMaxWidth(base);
            // Country errors are stored under the key "stateCountry" in the shared map.
            String countryError = (String) asMap(fieldErrorsState).get("stateCountry");
            Object onCountryChange = composer.rememberedValue();
            if (onCountryChange == empty) {
                // The handler is built from the country, province and city states together, so a
                // country pick can update all three.
                onCountryChange = new ThreeStateHandlers(countryState, provinceState, cityState, (byte) 1);
                composer.updateRememberedValue(onCountryChange);
            }
            SharedComposables.dropdownPicker("Country", country, countries, countryModifier, countryError, false, (Callback1) onCountryChange, composer,
                    1575942, 32);
            // This branch is taken only when config is non-null, which makes it valid to read
            // config.phPlaces here.
            if (defaultCountrySelected != 0) {
                composer.startReplaceGroup(-1333123243);
                String province = (String) provinceState.getValue();
                Iterable provinces = config.phPlaces;
                // The province picker lists the province names in the order config.phPlaces gives
                // them.
                ArrayList provinceNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(provinces, 10));
                for (PhProvince entry : (Iterable<PhProvince>) provinces) {
                    provinceNames.add(entry.province);
                }
                Modifier provinceModifier = SizeKt.fillMaxWidth(base);
                String provinceError = (String) asMap(fieldErrorsState).get("cityProvince");
                Object onProvinceChange = composer.rememberedValue();
                if (onProvinceChange == empty) {
                    onProvinceChange = new TwoValueHandlers(provinceState, cityState, (byte) 3);
                    composer.updateRememberedValue(onProvinceChange);
                }
                SharedComposables.dropdownPicker("Province", province, provinceNames, provinceModifier, provinceError, false,
                        (Callback1) onProvinceChange, composer, 1575942, 32);
                String city = (String) cityState.getValue();
                // The search takes the first province whose name equals the current province
                // value. If none matches, for example while the province is still empty, the city
                // list is empty.
                for (Object entry : provinces) {
                    if (Intrinsics.areEqual(((PhProvince) entry).province, (String) provinceState.getValue())) {
                        matchedProvince = entry;
                        break;
                    }
                }
                PhProvince selectedProvince = (PhProvince) matchedProvince;
                List cities;
                if (selectedProvince == null || (cities = selectedProvince.cities) == null) {
                    cities = emptyList;
                }
                Modifier cityModifier = SizeKt.fillMaxWidth(base);
                String cityError = (String) asMap(fieldErrorsState).get("city");
                // provinceChosen is true once the province value is non-empty. It is passed to the
                // city picker, which otherwise gets the same arguments as the province picker.
                boolean provinceChosen = ((String) provinceState.getValue()).length() > 0;
                Object onCityChange = composer.rememberedValue();
                if (onCityChange == empty) {
                    onCityChange = new StateValueHandlers(cityState, (byte) 11);
                    composer.updateRememberedValue(onCityChange);
                }
                SharedComposables.dropdownPicker("City", city, cities, cityModifier, cityError, provinceChosen, (Callback1) onCityChange, composer,
                        1575942, 0);
                composer.endReplaceGroup();
            } else if (((String) countryState.getValue()).length() > 0) {
                composer.startReplaceGroup(-1332595902);
                String cityText = (String) cityTextState.getValue();
                boolean cityInvalid = asMap(fieldErrorsState).containsKey("city_text")
                        || asMap(fieldErrorsState).containsKey("city");
                // The "city_text" message wins. The "city" message is shown only when "city_text"
                // has no entry.
                String cityError = (String) asMap(fieldErrorsState).get("city_text");
                if (cityError == null) {
                    cityError = (String) asMap(fieldErrorsState).get("city");
                }
                ComposableLambda citySupportingText;
                if (cityError == null) {
                    composer.startReplaceGroup(-1332328187);
                    composer.endReplaceGroup();
                    citySupportingText = null;
                } else {
                    composer.startReplaceGroup(-1332328186);
                    citySupportingText = Arrangement.rememberComposableLambda(679909051, new TextComposableLambda(cityError, (byte) 5), composer);
                    composer.endReplaceGroup();
                }
                Modifier cityModifier = SizeKt.fillMaxWidth(base);
                Object onCityTextChange = composer.rememberedValue();
                if (onCityTextChange == empty) {
                    onCityTextChange = new StateValueHandlers(cityTextState, (byte) 12);
                    composer.updateRememberedValue(onCityTextChange);
                }
                TextFields.OutlinedTextField(cityText, (Callback1) onCityTextChange, cityModifier, false, false, null, SignUpLabels.CITY_LABEL, null, null,
                        citySupportingText, cityInvalid, null, null, null, true, 0, 0, null, null, composer, 1573296,
                        12582912, 8245176);
                composer.endReplaceGroup();
            } else {
                // An empty group is still opened and closed when no country is chosen. Each of the
                // three cases then leaves a group of its own, with a distinct key.
                composer.startReplaceGroup(-1332220678);
                composer.endReplaceGroup();
            }
            VerticalAlignment centerAlignment = UiConstants.CENTER_VERTICALLY;
            HorizontalArrangement startArrangement = Arrangement.START;
            // The checkbox, the text and the Terms button sit in one row and are centered
            // vertically.
            RowMeasurePolicy termsRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerAlignment, composer, 48);
            int termsKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            CompositionLocalMap termsLocals = composer.getCurrentCompositionLocalMap();
            Modifier termsRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, termsRowPolicy);
            Updater.set(setLocalMap, composer, termsLocals);
            Updater.setCompositeKeyHash(termsKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, termsRowModifier);
            boolean agreed = (Boolean) agreedState.getValue();
            Object onAgreedChange = composer.rememberedValue();
            if (onAgreedChange == empty) {
                onAgreedChange = new StateValueHandlers(agreedState, (byte) 13);
                composer.updateRememberedValue(onAgreedChange);
            }
            ComposedModifierKt.Checkbox(agreed, (Callback1) onAgreedChange, null, false, null, composer, 48);
            CompositionLocal typography = TypographyKt.LOCAL_TYPOGRAPHY;
            TextKt.Text("I am 18+ and I agree to the ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typography)).bodyMedium, composer, 6, 0, 131070);
            TextKt.Text("Terms", PaddingKt.padding(base, 0.0F, 8.0F, 1).then(base), AppColors.ACCENT, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 1572870, 0, 262072);
            // The terms action is rebuilt when the config or context instance changes. Otherwise
            // the remembered instance is reused.
            boolean termsKeysChanged = composer.changedInstance(config) | composer.changedInstance(context);
            Object onTermsClick = composer.rememberedValue();
            if (termsKeysChanged || onTermsClick == empty) {
                onTermsClick = new TwoValueClickHandlers(config, context, (byte) 5);
                composer.updateRememberedValue(onTermsClick);
            }
            ButtonsAndPaddings.TextButton((Callback0) onTermsClick, null, false, null, null, new PaddingValues(4.0F, 4.0F, 4.0F, 4.0F), SignUpLabels.VIEW_TERMS_BUTTON_TEXT, composer,
                    817889280, 382);
            composer.endNode();
            // The terms error appears under the row, in the same small error style as the other
            // row-level errors.
            String termsError = (String) asMap(fieldErrorsState).get("terms");
            if (termsError == null) {
                composer.startReplaceGroup(-1331568780);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1331568779);
                TextKt.Text(termsError, null, ((ColorScheme) composer.consume(ColorSchemeKt.LOCAL_COLOR_SCHEME)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(typography)).bodySmall, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(composer, SizeKt.height(base, 10.0F));
            // Submit needs only a loaded config and no submission in progress. Empty fields do not
            // disable the button.
            boolean canSubmit = !(Boolean) submittingState.getValue() && config != null;
            Modifier submitModifier = SizeKt.height(SizeKt.fillMaxWidth(base), 52.0F);
            // The action is rebuilt when the scope or api instance changes, or when the onJoined
            // bits of dirty (mask 0x70) equal exactly 32.
            boolean submitKeysChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(api) | (dirty & 0x70) == 32;
            Object onSubmit = composer.rememberedValue();
            if (submitKeysChanged || onSubmit == empty) {
                // The handler receives the three status states, the api, the callback and every
                // field state. It reads field values when it runs, not when it is built.
                JoinSubmitHandler submitAction = new JoinSubmitHandler(coroutineScope, submittingState, submitErrorState, fieldErrorsState, api,
                        onJoined, userIdState, firstNameState, lastNameState, emailState, passwordState, genderState,
                        monthState, dayState, yearState, countryState, provinceState, cityState, cityTextState,
                        agreedState);
                composer.updateRememberedValue(submitAction);
                onSubmit = submitAction;
            }
            ButtonsAndPaddings.Button((Callback0) onSubmit, submitModifier, canSubmit, null, null, null, null, null,
                    Arrangement.rememberComposableLambda(-2129316520, new SubmitButtonContent(submittingState, (byte) 0), composer), composer, 805306416, 504);
            SpacerKt.Spacer(composer, SizeKt.height(base, 6.0F));
            Modifier footerModifier = SizeKt.fillMaxWidth(base);
            // The footer box centers its single child, the login row, across the full width.
            BoxMeasurePolicy footerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.CENTER, false);
            int footerKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerBoxModifier = ComposedModifierKt.materializeModifier(composer, footerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, footerPolicy);
            Updater.set(setLocalMap, composer, footerLocals);
            Updater.setCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, footerBoxModifier);
            RowMeasurePolicy loginRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerAlignment, composer, 48);
            int loginRowKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            CompositionLocalMap loginRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier loginRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, loginRowPolicy);
            Updater.set(setLocalMap, composer, loginRowLocals);
            Updater.setCompositeKeyHash(loginRowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, loginRowModifier);
            long mutedColor = AppColors.MUTED_TEXT;
            TextKt.Text("Already a member?", null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                    0, 262138);
            SpacerKt.Spacer(composer, SizeKt.width(base, 2.0F));
            // dirty & 0xe forwards onLogin's change bits to the button.
            ButtonsAndPaddings.TextButton(onLogin, null, false, null, null, null, SignUpLabels.LOG_IN_BUTTON_TEXT, composer, dirty & 0xe | 0x30000000, 510);
            // These close the login row and then the footer box. The two composer.endNode() calls at the
            // end close the form column and then the outer column.
            composer.endNode();
            composer.endNode();
            TextStyle smallStyle = ((Typography) composer.consume(typography)).bodySmall;
            TextKt.Text("After you join, add a photo and a few words about yourself on the website so members can see you.",
                    SizeKt.fillMaxWidth(base), mutedColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, smallStyle, composer, 54,
                    0, 130040);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures both callbacks and the original changed value.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new JoinFormRestartLambda(onLogin, onJoined, changed);
        }
    }

    /**
     * Reads the field error state's current value as a Map. The state starts as an empty map, so
     * any key with no entry gives null from get and false from containsKey.
     */
    public static final Map asMap(MutableState state) {
        return (Map) state.getValue();
    }
}
