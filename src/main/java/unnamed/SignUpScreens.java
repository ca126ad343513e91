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

import kotlin.collections.CollectionsKt;

public abstract class SignUpScreens {
    public static final List months = CollectionsKt.listOf(new String[]{"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"});

    /**
     * Draws a title and a subtitle in one column. The subtitle uses the title color at 0.85 alpha.
     * The composer.a0 / composer.p(true) pair must stay balanced, including on the skip path.
     */
    public static final void showHeader(String tryTitle, String tryMessage, oo0 composer, int changed) {
        composer.a0(1837032175);
        // Callers pass changed == 54. 54 & 0x13 is 18 and 54 & 1 is 0, so composer.R receives
        // false for both checks. When it returns false, composer.U() runs instead of building the
        // header.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            Modifier headerModifier = PaddingKt.padding(ButtonsAndPaddings.statusBarsPadding(BackgroundKt.background(SizeKt.FILL_WHOLE_MAX_WIDTH, AppColors.HEADER)), 24.0F, 28.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, UiConstants.START, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vv1 locals = composer.l();
            Modifier columnModifier = dz0.f0(composer, headerModifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.m0();
            }
            Updater.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            Updater.set(UiConstants.SET_RESOLVED_COMPOSITION_LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            Updater.set(UiConstants.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            Updater.updateCompositeKeyHash(composer);
            Updater.set(UiConstants.SET_MODIFIER, composer, columnModifier);
            SharedComposables.brandMark(null, true, composer, 48, 1);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            SpacerKt.Spacer(composer, SizeKt.height(base, 22.0F));
            long titleColor = Color.WHITE;
            TextStyle titleStyle = ((Typography) composer.j(pv2.a)).headlineSmall;
            TextKt.Text(tryTitle, null, titleColor, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573254,
                    0, 131002);
            SpacerKt.Spacer(composer, SizeKt.height(base, 4.0F));
            TextKt.Text(tryMessage, null, Color.copy(0.85F, titleColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    390, 0, 262138);
            composer.p(true);
        } else {
            composer.U();
        }
        v42 restartScope = composer.t();
        if (restartScope != null) {
            // The restart lambda stores the raw changed value, not a dirty value. The change flags
            // are therefore recomputed on every restart.
            restartScope.d = new TextPairRestartLambda(tryTitle, tryMessage, changed, (byte) 0);
        }
    }

    /**
     * Draws message as an error banner followed by a 12-unit spacer. A null or empty message draws
     * nothing at all, spacer included.
     */
    public static final void showMessage(String message, oo0 composer, int changed) {
        composer.a0(-1338022173);
        // Only the message argument is tracked: 4 if composer.f reports it changed, 2 otherwise.
        int dirty = changed | (composer.f(message) ? 4 : 2);
        v42 restartScope;
        TextComposableLambda updater;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // Null and empty messages return here after registering their own restart lambda (byte
            // 1). Falling through would register the byte-2 lambda as well.
            if (message == null || message.length() == 0) {
                restartScope = composer.t();
                if (restartScope != null) {
                    updater = new TextComposableLambda(message, changed, (byte) 1);
                    restartScope.d = updater;
                    return;
                }
                // The return is needed even with no restart scope, otherwise the text would be
                // drawn for an empty message.
                return;
            }
            long errorColor = ((ColorScheme) composer.j(ct.a)).error;
            TextKt.Text(message, PaddingKt.padding(BackgroundKt.background(SizeKt.FILL_WHOLE_MAX_WIDTH, Graphics.Color(4294831340L), RoundedCornerShapeKt.RoundedCornerShape(10.0F)), 12.0F), errorColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe, 0, 262136);
            SpacerKt.Spacer(composer, SizeKt.height(ModifierCompanion.INSTANCE, 12.0F));
        } else {
            composer.U();
        }
        restartScope = composer.t();
        if (restartScope == null) {
            return;
        }
        updater = new TextComposableLambda(message, changed, (byte) 2);
        restartScope.d = updater;
    }

    /**
     * Login screen with a header, a login field, a password field and a submit button, then a link
     * and a join button. The four state slots are created once and kept across passes. Their order
     * must stay the same, because each composer.O() reads the next slot.
     */
    public static final void showLoginForm(hn0 onJoin, hn0 onLoggedIn, oo0 composer, int changed) {
        composer.a0(1344315315);
        // Only onJoin is folded into dirty. onLoggedIn reaches the screen only through the submit
        // action below.
        int dirty = changed | (composer.h(onJoin) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            FtdApp.Companion.getClass();
            ApiClient api = FtdApp.Companion.instance().getApi();
            Object scopeSlot = composer.O();
            u6 empty = ax.a;
            // A slot holding the ax.a marker has never been filled. The value is built once and
            // stored with j0, and later passes get the same object back.
            if (scopeSlot == empty) {
                scopeSlot = SharedComposables.rememberCoroutineScope(composer);
                composer.j0(scopeSlot);
            }
            f10 coroutineScope = (f10) scopeSlot;
            Context context = (Context) composer.j(l5.b);
            Object loginSlot = composer.O();
            if (loginSlot == empty) {
                loginSlot = ih0.J("");
                composer.j0(loginSlot);
            }
            dj1 loginState = (dj1) loginSlot;
            Object passwordSlot = composer.O();
            if (passwordSlot == empty) {
                passwordSlot = ih0.J("");
                composer.j0(passwordSlot);
            }
            dj1 passwordState = (dj1) passwordSlot;
            Object loadingSlot = composer.O();
            if (loadingSlot == empty) {
                loadingSlot = ih0.J(Boolean.FALSE);
                composer.j0(loadingSlot);
            }
            dj1 loadingState = (dj1) loadingSlot;
            Object errorSlot = composer.O();
            if (errorSlot == empty) {
                // errorState starts as null, so showMessage draws nothing until the submit action
                // stores an error.
                errorSlot = ih0.J(null);
                composer.j0(errorSlot);
            }
            dj1 errorState = (dj1) errorSlot;
            Modifier scrollModifier = ScrollKt.verticalScroll(ButtonsAndPaddings.systemBarsPadding(SizeKt.FILL_WHOLE_MAX_SIZE), ScrollKt.rememberScrollState(composer));
            VerticalArrangement verticalArrangement = Arrangement.TOP;
            HorizontalAlignment horizontalAlignment = UiConstants.START;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vv1 locals = composer.l();
            Modifier columnModifier = dz0.f0(composer, scrollModifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.m0();
            }
            NodePropertySetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodePropertySetter setLocalMap = UiConstants.SET_RESOLVED_COMPOSITION_LOCALS;
            Updater.set(setLocalMap, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodePropertySetter setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, boxedKeyHash);
            Updater.updateCompositeKeyHash(composer);
            NodePropertySetter setModifier = UiConstants.SET_MODIFIER;
            Updater.set(setModifier, composer, columnModifier);
            // 54 is the changed value showHeader expects from this call site. See the mask check
            // in showHeader.
            showHeader("Welcome back", "Log in to see who is waiting for you.", composer, 54);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier formPadding = PaddingKt.padding(base, 24.0F);
            ColumnMeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int formKeyHash = Long.hashCode(composer.T);
            vv1 formLocals = composer.l();
            Modifier formModifier = dz0.f0(composer, formPadding);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.m0();
            }
            Updater.set(setMeasurePolicy, composer, formPolicy);
            Updater.set(setLocalMap, composer, formLocals);
            lz1.r(formKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, formModifier);
            showMessage((String) errorState.getValue(), composer, 0);
            String login = (String) loginState.getValue();
            KeyboardOptions loginKeyboard = new KeyboardOptions(6, 115);
            FillElement fillWidth = SizeKt.FILL_WHOLE_MAX_WIDTH;
            Object onLoginChange = composer.O();
            if (onLoginChange == empty) {
                onLoginChange = new StateValueHandlers(loginState, (byte) 8);
                composer.j0(onLoginChange);
            }
            TextFields.OutlinedTextField(login, (sn0) onLoginChange, fillWidth, false, false, null, ez0.b, null, null, null, false, null,
                    loginKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
            SpacerKt.Spacer(composer, SizeKt.height(base, 10.0F));
            String password = (String) passwordState.getValue();
            Object onPasswordChange = composer.O();
            if (onPasswordChange == empty) {
                onPasswordChange = new StateValueHandlers(passwordState, (byte) 9);
                composer.j0(onPasswordChange);
            }
            // defaultMask 4 marks the error argument as defaulted, so showTextField treats it as
            // null whatever is passed.
            showTextField(password, "Password", null, (sn0) onPasswordChange, composer, 3120, 4);
            SpacerKt.Spacer(composer, SizeKt.height(base, 18.0F));
            // Submit is enabled only when no request is in flight, al2.d0 is false for the login,
            // and the password has at least one character. The password is not trimmed, so a
            // password made only of spaces still counts.
            boolean canSubmit = !(Boolean) loadingState.getValue() && !al2.d0((String) loginState.getValue())
                    && ((String) passwordState.getValue()).length() > 0;
            Modifier submitModifier = SizeKt.height(fillWidth, 52.0F);
            // The submit action captures the scope, api, the login callback and four states. It is
            // rebuilt when the scope, api or callback changes.
            boolean submitKeysChanged = composer.h(coroutineScope) | composer.h(api) | composer.h(onLoggedIn);
            Object onSubmit = composer.O();
            if (submitKeysChanged || onSubmit == empty) {
                onSubmit = new LoginSubmitHandler(coroutineScope, loadingState, errorState, api, onLoggedIn, loginState, passwordState);
                composer.j0(onSubmit);
            }
            ButtonsAndPaddings.Button((hn0) onSubmit, submitModifier, canSubmit, null, null, null, null, null,
                    Arrangement.D(2070372183, new SubmitButtonContent(loadingState, (byte) 1), composer), composer, 805306416, 504);
            boolean contextChanged = composer.h(context);
            Object onOpenLink = composer.O();
            // The link action captures context, so it is rebuilt whenever context changes.
            if (contextChanged || onOpenLink == empty) {
                onOpenLink = new ContextClickHandlers(context, (byte) 0);
                composer.j0(onOpenLink);
            }
            hn0 linkClick = (hn0) onOpenLink;
            HorizontalAlignment linkAlignment = UiConstants.CENTER_HORIZONTALLY;
            ButtonsAndPaddings.TextButton(linkClick, new HorizontalAlignElement(linkAlignment), false, null, null, null, ez0.c, composer, 805306368, 508);
            SpacerKt.Spacer(composer, SizeKt.height(base, 18.0F));
            long mutedColor = AppColors.MUTED_TEXT;
            TextKt.Text("New to SampleMatch?", new HorizontalAlignElement(linkAlignment), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 262136);
            SpacerKt.Spacer(composer, SizeKt.height(base, 8.0F));
            ButtonsAndPaddings.OutlinedButton(onJoin, SizeKt.height(fillWidth, 52.0F), false, null, null, null, null, composer, dirty & 0xe | 0x30000030);
            // These two calls close the form column and then the outer column. They pair with the
            // two composer.c0 calls above and must stay in this order.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        v42 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TwoArgRestartLambda(onJoin, onLoggedIn, changed, (byte) 2);
        }
    }

    /**
     * Text field with a visibility toggle, starting masked. Bit 4 of defaultMask marks the error
     * argument as defaulted.
     */
    public static final void showTextField(String value, String label, String error, sn0 onValueChange, oo0 composer,
            int changed, int defaultMask) {
        composer.a0(1073230945);
        int dirty = changed | (composer.f(value) ? 4 : 2);
        // When error is defaulted, 0x180 (384) is ORed in so that its change bits never force a
        // redraw. Otherwise they are 256 if composer.f reports error changed and 128 if not.
        int errorDefaulted = defaultMask & 4;
        int fullDirty;
        String errorText;
        if (errorDefaulted != 0) {
            fullDirty = dirty | 0x180;
            errorText = error;
        } else {
            errorText = error;
            fullDirty = dirty | (composer.f(error) ? 256 : 128);
        }
        if (composer.R(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            uv supportingText = null;
            if (errorDefaulted != 0) {
                // A defaulted error is forced to null here, so whatever the caller passed is
                // ignored.
                errorText = null;
            }
            Object visibleSlot = composer.O();
            if (visibleSlot == ax.a) {
                visibleSlot = ih0.J(Boolean.FALSE);
                composer.j0(visibleSlot);
            }
            dj1 visibleState = (dj1) visibleSlot;
            boolean isError;
            if (errorText != null) {
                // The two branches use neighbouring group keys, 886830285 and 886830284, so the
                // with-error and without-error layouts are kept apart.
                composer.Z(886830285);
                supportingText = Arrangement.D(-1213678366, new TextComposableLambda(errorText, (byte) 3), composer);
                composer.p(false);
                isError = true;
            } else {
                composer.Z(886830284);
                composer.p(false);
                isError = false;
            }
            // Show the plain text only while the visibility toggle is on
            VisualTransformation transformation = ((Boolean) visibleState.getValue()).booleanValue() ? UiConstants.VISUAL_TRANSFORMATION_NONE : new PasswordVisualTransformation();
            KeyboardOptions keyboard = new KeyboardOptions(7, 123);
            TextFields.OutlinedTextField(value, onValueChange, SizeKt.FILL_WHOLE_MAX_WIDTH, false, false, null, Arrangement.D(-622872325, new TextComposableLambda(label, (byte) 4), composer),
                    null, Arrangement.D(-1500029800, new StateContent(visibleState, (byte) 3), composer), supportingText, isError,
                    transformation, keyboard, null, true, 0, 0, null, null, composer, fullDirty & 0xe | 0x301801b0,
                    12779520, 8195512);
        } else {
            composer.U();
        }
        v42 restartScope = composer.t();
        if (restartScope != null) {
            // Both changed and defaultMask are handed on unchanged, so a restart applies the same
            // defaulting rule again.
            restartScope.d = new TextFieldRestartLambda(value, label, errorText, onValueChange, changed, defaultMask);
        }
    }

    /**
     * Sign-up screen. The parameter order differs from showLoginForm: changed comes first and the
     * composer last. Every state slot below is read in a fixed order, so slots must never be added
     * or removed conditionally.
     */
    public static final void showJoinForm(int changed, hn0 onLogin, sn0 onJoined, oo0 composer) {
        NodePropertySetter setModifier = UiConstants.SET_MODIFIER;
        NodePropertySetter setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
        NodePropertySetter setLocalMap = UiConstants.SET_RESOLVED_COMPOSITION_LOCALS;
        NodePropertySetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
        VerticalAlignment rowAlignment = UiConstants.TOP;
        composer.a0(1660798844);
        // dirty packs one flag pair per callback: bits 4/2 for onLogin and bits 32/16 for
        // onJoined. The submit-action key check below depends on these exact positions.
        int dirty = changed | (composer.h(onLogin) ? 4 : 2) | (composer.h(onJoined) ? 32 : 16);
        // With changed == 54, (54 & 0x13) is 18 and 54 & 1 is 0. So the flags composer.R receives
        // depend on whether onLogin or onJoined changed this pass.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            FtdApp.Companion.getClass();
            ApiClient api = FtdApp.Companion.instance().getApi();
            Object scopeSlot = composer.O();
            u6 empty = ax.a;
            if (scopeSlot == empty) {
                scopeSlot = SharedComposables.rememberCoroutineScope(composer);
                composer.j0(scopeSlot);
            }
            f10 coroutineScope = (f10) scopeSlot;
            Context context = (Context) composer.j(l5.b);
            Object configSlot = composer.O();
            if (configSlot == empty) {
                configSlot = ih0.J(null);
                composer.j0(configSlot);
            }
            dj1 configState = (dj1) configSlot;
            Object configErrorSlot = composer.O();
            if (configErrorSlot == empty) {
                configErrorSlot = ih0.J(null);
                composer.j0(configErrorSlot);
            }
            dj1 configErrorState = (dj1) configErrorSlot;
            boolean apiChanged = composer.h(api);
            Object loadConfig = composer.O();
            if (apiChanged || loadConfig == empty) {
                // The loader is rebuilt when api changes, but the key passed to q30.h is always
                // the fixed xw2.a.
                loadConfig = new FormRequestJob(api, configState, configErrorState, null, (byte) 0);
                composer.j0(loadConfig);
            }
            SharedComposables.LaunchedEffect((wn0) loadConfig, composer, xw2.a);
            Object userIdSlot = composer.O();
            if (userIdSlot == empty) {
                userIdSlot = ih0.J("");
                composer.j0(userIdSlot);
            }
            dj1 userIdState = (dj1) userIdSlot;
            // Stays null unless a province whose name equals the chosen one is found further down.
            Object matchedProvince = null;
            Object firstNameSlot = composer.O();
            if (firstNameSlot == empty) {
                firstNameSlot = ih0.J("");
                composer.j0(firstNameSlot);
            }
            dj1 firstNameState = (dj1) firstNameSlot;
            Object lastNameSlot = composer.O();
            if (lastNameSlot == empty) {
                lastNameSlot = ih0.J("");
                composer.j0(lastNameSlot);
            }
            dj1 lastNameState = (dj1) lastNameSlot;
            Object emailSlot = composer.O();
            if (emailSlot == empty) {
                emailSlot = ih0.J("");
                composer.j0(emailSlot);
            }
            dj1 emailState = (dj1) emailSlot;
            Object passwordSlot = composer.O();
            if (passwordSlot == empty) {
                passwordSlot = ih0.J("");
                composer.j0(passwordSlot);
            }
            dj1 passwordState = (dj1) passwordSlot;
            Object genderSlot = composer.O();
            if (genderSlot == empty) {
                genderSlot = ih0.J("");
                composer.j0(genderSlot);
            }
            dj1 genderState = (dj1) genderSlot;
            Object monthSlot = composer.O();
            if (monthSlot == empty) {
                monthSlot = ih0.J("");
                composer.j0(monthSlot);
            }
            dj1 monthState = (dj1) monthSlot;
            Object daySlot = composer.O();
            if (daySlot == empty) {
                daySlot = ih0.J("");
                composer.j0(daySlot);
            }
            dj1 dayState = (dj1) daySlot;
            Object yearSlot = composer.O();
            if (yearSlot == empty) {
                yearSlot = ih0.J("");
                composer.j0(yearSlot);
            }
            dj1 yearState = (dj1) yearSlot;
            Object countrySlot = composer.O();
            if (countrySlot == empty) {
                countrySlot = ih0.J("");
                composer.j0(countrySlot);
            }
            dj1 countryState = (dj1) countrySlot;
            Object provinceSlot = composer.O();
            if (provinceSlot == empty) {
                provinceSlot = ih0.J("");
                composer.j0(provinceSlot);
            }
            dj1 provinceState = (dj1) provinceSlot;
            Object citySlot = composer.O();
            if (citySlot == empty) {
                citySlot = ih0.J("");
                composer.j0(citySlot);
            }
            dj1 cityState = (dj1) citySlot;
            Object cityTextSlot = composer.O();
            if (cityTextSlot == empty) {
                cityTextSlot = ih0.J("");
                composer.j0(cityTextSlot);
            }
            dj1 cityTextState = (dj1) cityTextSlot;
            Object agreedSlot = composer.O();
            if (agreedSlot == empty) {
                agreedSlot = ih0.J(Boolean.FALSE);
                composer.j0(agreedSlot);
            }
            dj1 agreedState = (dj1) agreedSlot;
            Object submittingSlot = composer.O();
            if (submittingSlot == empty) {
                submittingSlot = ih0.J(Boolean.FALSE);
                composer.j0(submittingSlot);
            }
            dj1 submittingState = (dj1) submittingSlot;
            Object submitErrorSlot = composer.O();
            if (submitErrorSlot == empty) {
                submitErrorSlot = ih0.J(null);
                composer.j0(submitErrorSlot);
            }
            dj1 submitErrorState = (dj1) submitErrorSlot;
            Object fieldErrorsSlot = composer.O();
            if (fieldErrorsSlot == empty) {
                // Field errors are looked up by key. A key with no entry shows no error for that
                // field.
                fieldErrorsSlot = ih0.J(be0.g);
                composer.j0(fieldErrorsSlot);
            }
            dj1 fieldErrorsState = (dj1) fieldErrorsSlot;
            ConfigResponse config = (ConfigResponse) configState.getValue();
            int defaultCountrySelected;
            // defaultCountrySelected is 1 only when config is loaded and the chosen country equals
            // config.countryCode. The province branch below relies on this to read config safely.
            if (config != null && ez0.g((String) countryState.getValue(), config.countryCode)) {
                defaultCountrySelected = 1;
            } else {
                defaultCountrySelected = 0;
            }
            // The current year is read on every pass. The year options therefore follow the clock,
            // not the moment the screen opened.
            int year = LocalDate.now().getYear();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier scrollModifier = ScrollKt.verticalScroll(ButtonsAndPaddings.systemBarsPadding(SizeKt.fillMaxSize(base)), ScrollKt.rememberScrollState(composer));
            VerticalArrangement verticalArrangement = Arrangement.TOP;
            HorizontalAlignment horizontalAlignment = UiConstants.START;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            vv1 locals = composer.y();
            Modifier columnModifier = dz0.f0(composer, scrollModifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.m0();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, locals);
            lz1.r(keyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnModifier);
            showHeader("Join free", "Meet Filipino singles looking for something real.", composer, 54);
            Modifier formPadding = PaddingKt.padding(base, 24.0F);
            // Child spacing is 6 units. The row policies below use 10 units for gender and names,
            // and 8 units for the birthday pickers.
            ColumnMeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(6.0F, true, new AlignmentLambda((byte) 2)), horizontalAlignment, composer, 6);
            int formKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            vv1 formLocals = composer.y();
            Modifier formModifier = dz0.f0(composer, formPadding);
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.m0();
            }
            Updater.set(setMeasurePolicy, composer, formPolicy);
            Updater.set(setLocalMap, composer, formLocals);
            lz1.r(formKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, formModifier);
            String submitError = (String) submitErrorState.getValue();
            // An error from submitting takes precedence. The config-load error is shown only while
            // there is no submit error.
            showMessage(submitError == null ? (String) configErrorState.getValue() : submitError, composer, 0);
            TextKt.Text("I am a", null, 0L, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            RowMeasurePolicy genderRowPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(10.0F, true, new AlignmentLambda((byte) 2)), rowAlignment, composer, 6);
            int genderKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            vv1 genderLocals = composer.y();
            Modifier genderModifier = dz0.f0(composer, base);
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.m0();
            }
            Updater.set(setMeasurePolicy, composer, genderRowPolicy);
            Updater.set(setLocalMap, composer, genderLocals);
            lz1.r(genderKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, genderModifier);
            composer.Z(402554466);
            // The stored gender value is "male" or "female", not the visible label. genderState
            // starts as "", so neither button is selected at first.
            for (au1 option : (List<au1>) CollectionsKt.listOf(new au1[]{new au1("male", "Man"), new au1("female", "Woman")})) {
                String optionValue = (String) option.g;
                String optionLabel = (String) option.h;
                boolean selected = ez0.g((String) genderState.getValue(), optionValue);
                boolean optionChanged = composer.f(optionValue);
                Object onSelect = composer.O();
                // Each option's click action is rebuilt when composer.f reports a change for its
                // value.
                if (optionChanged || onSelect == empty) {
                    onSelect = new TwoValueClickHandlers(optionValue, genderState, (byte) 4);
                    composer.j0(onSelect);
                }
                hn0 onOptionClick = (hn0) onSelect;
                Modifier optionModifier = SizeKt.height(new LayoutWeightElement(1.0F, true), 48.0F);
                PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
                long containerColor;
                long contentColor;
                if (selected) {
                    containerColor = AppColors.ACCENT;
                    contentColor = Color.WHITE;
                } else {
                    containerColor = AppColors.LIGHT_BACKGROUND;
                    contentColor = AppColors.BODY_TEXT;
                }
                long disabledColor = Color.LIGHT_GRAY;
                ButtonColors defaultColors = ButtonDefaults.defaultButtonColors((ColorScheme) composer.j(ct.a));
                // 16L marks an unspecified color; fall back to the theme defaults
                if (containerColor == 16L) {
                    containerColor = defaultColors.containerColor;
                }
                long resolvedContent = contentColor != 16L ? contentColor : defaultColors.contentColor;
                long disabledContainer = disabledColor != 16L ? disabledColor : defaultColors.disabledContainerColor;
                long disabledContent = disabledColor != 16L ? disabledColor : defaultColors.disabledContentColor;
                ButtonColors buttonColors = new ButtonColors(containerColor, resolvedContent, disabledContainer, disabledContent);
                uv optionText = Arrangement.D(-816292299, new TextRowContent(optionLabel, (byte) 1), composer);
                ButtonsAndPaddings.Button(onOptionClick, optionModifier, false, null, buttonColors, null, null, null, optionText, composer,
                        805306368, 492);
            }
            // composer.s() closes the group opened before the loop, and composer.r() then closes
            // the gender row.
            composer.s();
            composer.r();
            // The gender error, like the birthday and terms errors, is drawn as a separate text.
            // The name, userID and email fields instead receive a flag on the field itself.
            String genderError = (String) asMap(fieldErrorsState).get("gender");
            if (genderError == null) {
                composer.Z(-1335505036);
            } else {
                composer.Z(-1335505035);
                TextKt.Text(genderError, null, ((ColorScheme) composer.j(ct.a)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.j(pv2.a)).bodySmall, composer, 0, 0, 131066);
            }
            composer.s();
            SpacerKt.Spacer(composer, SizeKt.height(base, 4.0F));
            RowMeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(10.0F, true, new AlignmentLambda((byte) 2)), rowAlignment, composer, 6);
            int nameKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            vv1 nameLocals = composer.y();
            Modifier nameRowModifier = dz0.f0(composer, base);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.m0();
            }
            Updater.set(setMeasurePolicy, composer, nameRowPolicy);
            Updater.set(setLocalMap, composer, nameLocals);
            lz1.r(nameKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, nameRowModifier);
            String firstName = (String) firstNameState.getValue();
            boolean firstNameInvalid = asMap(fieldErrorsState).containsKey("fname");
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier firstNameModifier = RowScopeInstance.weight(rowScope, base, 1.0F);
            Object onFirstNameChange = composer.O();
            if (onFirstNameChange == empty) {
                onFirstNameChange = new StateValueHandlers(firstNameState, (byte) 1);
                composer.j0(onFirstNameChange);
            }
            TextFields.OutlinedTextField(firstName, (sn0) onFirstNameChange, firstNameModifier, false, false, null, ez0.e, null, null, null,
                    firstNameInvalid, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8249272);
            String lastName = (String) lastNameState.getValue();
            boolean lastNameInvalid = asMap(fieldErrorsState).containsKey("lname");
            Modifier lastNameModifier = RowScopeInstance.weight(rowScope, base, 1.0F);
            Object onLastNameChange = composer.O();
            if (onLastNameChange == empty) {
                onLastNameChange = new StateValueHandlers(lastNameState, (byte) 2);
                composer.j0(onLastNameChange);
            }
            TextFields.OutlinedTextField(lastName, (sn0) onLastNameChange, lastNameModifier, false, false, null, ez0.f, null, null, null,
                    lastNameInvalid, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8249272);
            // This closes the first/last name row before the full-width userID field.
            composer.r();
            String userId = (String) userIdState.getValue();
            boolean userIdInvalid = asMap(fieldErrorsState).containsKey("userID");
            Modifier userIdModifier = SizeKt.fillMaxWidth(base);
            Object onUserIdChange = composer.O();
            if (onUserIdChange == empty) {
                onUserIdChange = new StateValueHandlers(userIdState, (byte) 3);
                composer.j0(onUserIdChange);
            }
            TextFields.OutlinedTextField(userId, (sn0) onUserIdChange, userIdModifier, false, false, null, ez0.g, null, null,
                    Arrangement.D(1236626703, new StateContent(fieldErrorsState, (byte) 2), composer), userIdInvalid, null, null, null,
                    true, 0, 0, null, null, composer, 1573296, 12583296, 8245176);
            String email = (String) emailState.getValue();
            boolean emailInvalid = asMap(fieldErrorsState).containsKey("email");
            String emailError = (String) asMap(fieldErrorsState).get("email");
            uv emailSupportingText;
            if (emailError == null) {
                composer.Z(-1334290363);
                composer.s();
                emailSupportingText = null;
            } else {
                composer.Z(-1334290362);
                emailSupportingText = Arrangement.D(2000891363, new TextComposableLambda(emailError, (byte) 0), composer);
                composer.s();
            }
            KeyboardOptions emailKeyboard = new KeyboardOptions(6, 123);
            Modifier emailModifier = SizeKt.fillMaxWidth(base);
            Object onEmailChange = composer.O();
            if (onEmailChange == empty) {
                onEmailChange = new StateValueHandlers(emailState, (byte) 4);
                composer.j0(onEmailChange);
            }
            TextFields.OutlinedTextField(email, (sn0) onEmailChange, emailModifier, false, false, null, ez0.h, null, null, emailSupportingText,
                    emailInvalid, null, emailKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520,
                    8212408);
            String password = (String) passwordState.getValue();
            String passwordError = (String) asMap(fieldErrorsState).get("password");
            Object onPasswordChange = composer.O();
            if (onPasswordChange == empty) {
                onPasswordChange = new StateValueHandlers(passwordState, (byte) 5);
                composer.j0(onPasswordChange);
            }
            showTextField(password, "Password (8+ characters)", passwordError, (sn0) onPasswordChange, composer, 3120, 0);
            TextKt.Text("Birthday", null, 0L, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            RowMeasurePolicy birthdayRowPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(8.0F, true, new AlignmentLambda((byte) 2)), rowAlignment, composer, 6);
            int birthdayKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            vv1 birthdayLocals = composer.y();
            Modifier birthdayRowModifier = dz0.f0(composer, base);
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.m0();
            }
            Updater.set(setMeasurePolicy, composer, birthdayRowPolicy);
            Updater.set(setLocalMap, composer, birthdayLocals);
            lz1.r(birthdayKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, birthdayRowModifier);
            String month = (String) monthState.getValue();
            // Width weights 1.4, 1.0 and 1.1 split the birthday row between month, day and year.
            Modifier monthModifier = RowScopeInstance.weight(rowScope, base, 1.4F);
            Object onMonthChange = composer.O();
            if (onMonthChange == empty) {
                onMonthChange = new StateValueHandlers(monthState, (byte) 7);
                composer.j0(onMonthChange);
            }
            sn0 monthChangeHandler = (sn0) onMonthChange;
            SharedComposables.dropdownPicker("Month", month, SignUpScreens.months, monthModifier, null, false, monthChangeHandler, composer, 1572870,
                    48);
            String day = (String) dayState.getValue();
            // The same 31 day options, "1" to "31", are offered whichever month is chosen.
            ey0 dayRange = new gy0(1, 31, 1);
            ArrayList days = new ArrayList<>(qs.Z(dayRange, 10));
            Iterator dayIterator = dayRange.iterator();
            while (((fy0) dayIterator).hasNext()) {
                days.add(String.valueOf(((zx0) dayIterator).nextInt()));
            }
            Modifier dayModifier = RowScopeInstance.weight(rowScope, base, 1.0F);
            Object onDayChange = composer.O();
            if (onDayChange == empty) {
                onDayChange = new StateValueHandlers(dayState, (byte) 6);
                composer.j0(onDayChange);
            }
            SharedComposables.dropdownPicker("Day", day, days, dayModifier, null, false, (sn0) onDayChange, composer, 1572870, 48);
            String birthYear = (String) yearState.getValue();
            // Newest allowed year first: from 18 down to 90 years ago
            ey0 yearRange = new ey0(year - 18, year - 90, -1);
            ArrayList years = new ArrayList<>(qs.Z(yearRange, 10));
            Iterator yearIterator = yearRange.iterator();
            while (((fy0) yearIterator).hasNext()) {
                years.add(String.valueOf(((zx0) yearIterator).nextInt()));
            }
            Modifier yearModifier = RowScopeInstance.weight(rowScope, base, 1.1F);
            Object onYearChange = composer.O();
            if (onYearChange == empty) {
                onYearChange = new StateValueHandlers(yearState, (byte) 10);
                composer.j0(onYearChange);
            }
            SharedComposables.dropdownPicker("Year", birthYear, years, yearModifier, null, false, (sn0) onYearChange, composer, 1572870, 48);
            composer.r();
            String birthdayError = (String) asMap(fieldErrorsState).get("birthday");
            if (birthdayError == null) {
                composer.Z(-1333543852);
            } else {
                composer.Z(-1333543851);
                TextKt.Text(birthdayError, null, ((ColorScheme) composer.j(ct.a)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.j(pv2.a)).bodySmall, composer, 0, 0, 131066);
            }
            composer.s();
            String country = (String) countryState.getValue();
            ae0 emptyList = ae0.g;
            List countries;
            if (config != null) {
                // The default country comes first, followed by all the others
                String defaultCountry = config.countryCode;
                List firstCountries = CollectionsKt.listOf(defaultCountry);
                Iterable allCountries = config.countries;
                ArrayList otherCountries = new ArrayList<>();
                for (Object entry : allCountries) {
                    if (!ez0.g((String) entry, defaultCountry)) {
                        otherCountries.add(entry);
                    }
                }
                countries = ps.t0(firstCountries, ps.w0(otherCountries));
            } else {
                // Before config arrives, the country picker gets an empty list.
                countries = emptyList;
            }
            Modifier countryModifier = SizeKt.fillMaxWidth(base);
            String countryError = (String) asMap(fieldErrorsState).get("stateCountry");
            Object onCountryChange = composer.O();
            if (onCountryChange == empty) {
                // The country handler is given the province and city states along with the country
                // state.
                onCountryChange = new ThreeStateHandlers(countryState, provinceState, cityState, (byte) 1);
                composer.j0(onCountryChange);
            }
            SharedComposables.dropdownPicker("Country", country, countries, countryModifier, countryError, false, (sn0) onCountryChange, composer,
                    1575942, 32);
            if (defaultCountrySelected != 0) {
                composer.Z(-1333123243);
                String province = (String) provinceState.getValue();
                // config is non-null here because defaultCountrySelected is only 1 when config was
                // loaded.
                Iterable provinces = config.phPlaces;
                ArrayList provinceNames = new ArrayList<>(qs.Z(provinces, 10));
                for (PhProvince entry : (Iterable<PhProvince>) provinces) {
                    provinceNames.add(entry.province);
                }
                Modifier provinceModifier = SizeKt.fillMaxWidth(base);
                String provinceError = (String) asMap(fieldErrorsState).get("cityProvince");
                Object onProvinceChange = composer.O();
                if (onProvinceChange == empty) {
                    onProvinceChange = new TwoValueHandlers(provinceState, cityState, (byte) 3);
                    composer.j0(onProvinceChange);
                }
                SharedComposables.dropdownPicker("Province", province, provinceNames, provinceModifier, provinceError, false,
                        (sn0) onProvinceChange, composer, 1575942, 32);
                String city = (String) cityState.getValue();
                // The first province whose name equals the selection wins. If nothing matches or
                // there are no cities, the city picker gets an empty list.
                for (Object entry : provinces) {
                    if (ez0.g(((PhProvince) entry).province, (String) provinceState.getValue())) {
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
                // This is passed in the slot where the other pickers pass false. It is true only
                // after a province has been chosen.
                boolean provinceChosen = ((String) provinceState.getValue()).length() > 0;
                Object onCityChange = composer.O();
                if (onCityChange == empty) {
                    onCityChange = new StateValueHandlers(cityState, (byte) 11);
                    composer.j0(onCityChange);
                }
                SharedComposables.dropdownPicker("City", city, cities, cityModifier, cityError, provinceChosen, (sn0) onCityChange, composer,
                        1575942, 0);
                composer.s();
            } else if (((String) countryState.getValue()).length() > 0) {
                composer.Z(-1332595902);
                String cityText = (String) cityTextState.getValue();
                // The "city_text" error is shown before "city". Either one marks the field
                // invalid.
                boolean cityInvalid = asMap(fieldErrorsState).containsKey("city_text")
                        || asMap(fieldErrorsState).containsKey("city");
                String cityError = (String) asMap(fieldErrorsState).get("city_text");
                if (cityError == null) {
                    cityError = (String) asMap(fieldErrorsState).get("city");
                }
                uv citySupportingText;
                if (cityError == null) {
                    composer.Z(-1332328187);
                    composer.s();
                    citySupportingText = null;
                } else {
                    composer.Z(-1332328186);
                    citySupportingText = Arrangement.D(679909051, new TextComposableLambda(cityError, (byte) 5), composer);
                    composer.s();
                }
                Modifier cityModifier = SizeKt.fillMaxWidth(base);
                Object onCityTextChange = composer.O();
                if (onCityTextChange == empty) {
                    onCityTextChange = new StateValueHandlers(cityTextState, (byte) 12);
                    composer.j0(onCityTextChange);
                }
                sn0 cityTextChangeHandler = (sn0) onCityTextChange;
                uv cityLabel = ez0.i;
                TextFields.OutlinedTextField(cityText, cityTextChangeHandler, cityModifier, false, false, null, cityLabel, null, null,
                        citySupportingText, cityInvalid, null, null, null, true, 0, 0, null, null, composer, 1573296,
                        12582912, 8245176);
                composer.s();
            } else {
                composer.Z(-1332220678);
                composer.s();
            }
            VerticalAlignment centerAlignment = UiConstants.CENTER_VERTICALLY;
            HorizontalArrangement startArrangement = Arrangement.START;
            RowMeasurePolicy termsRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerAlignment, composer, 48);
            int termsKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            vv1 termsLocals = composer.y();
            Modifier termsRowModifier = dz0.f0(composer, base);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.m0();
            }
            Updater.set(setMeasurePolicy, composer, termsRowPolicy);
            Updater.set(setLocalMap, composer, termsLocals);
            lz1.r(termsKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, termsRowModifier);
            boolean agreed = (Boolean) agreedState.getValue();
            Object onAgreedChange = composer.O();
            if (onAgreedChange == empty) {
                onAgreedChange = new StateValueHandlers(agreedState, (byte) 13);
                composer.j0(onAgreedChange);
            }
            dz0.F(agreed, (sn0) onAgreedChange, null, false, null, composer, 48);
            mc0 typography = pv2.a;
            TextKt.Text("I am 18+ and I agree to the ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.j(typography)).bodyMedium, composer, 6, 0, 131070);
            long accentColor = AppColors.ACCENT;
            FontWeight boldWeight = FontWeight.SEMI_BOLD;
            TextKt.Text("Terms", PaddingKt.padding(base, 0.0F, 8.0F, 1).then(base), accentColor, 0L, null, boldWeight, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 1572870, 0, 262072);
            // The terms action captures config and context, so it is rebuilt when either changes.
            boolean termsKeysChanged = composer.h(config) | composer.h(context);
            Object onTermsClick = composer.O();
            if (termsKeysChanged || onTermsClick == empty) {
                onTermsClick = new TwoValueClickHandlers(config, context, (byte) 5);
                composer.j0(onTermsClick);
            }
            ButtonsAndPaddings.TextButton((hn0) onTermsClick, null, false, null, null, new PaddingValues(4.0F, 4.0F, 4.0F, 4.0F), ez0.j, composer,
                    817889280, 382);
            composer.r();
            String termsError = (String) asMap(fieldErrorsState).get("terms");
            if (termsError == null) {
                composer.Z(-1331568780);
                composer.s();
            } else {
                composer.Z(-1331568779);
                TextKt.Text(termsError, null, ((ColorScheme) composer.j(ct.a)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.j(typography)).bodySmall, composer, 0, 0, 131066);
                composer.s();
            }
            SpacerKt.Spacer(composer, SizeKt.height(base, 10.0F));
            // Only the submitting flag and a loaded config gate the button. Field contents are not
            // checked before submit is enabled.
            boolean canSubmit = !(Boolean) submittingState.getValue() && config != null;
            Modifier submitModifier = SizeKt.height(SizeKt.fillMaxWidth(base), 52.0F);
            // Bit 32 of dirty is set when onJoined differs from the last pass, so masking with
            // 0x70 and comparing to 32 rebuilds the submit action exactly when the onJoined
            // callback has changed. A changed onLogin never triggers a rebuild, because it is not
            // captured.
            boolean submitKeysChanged = composer.h(coroutineScope) | composer.h(api) | (dirty & 0x70) == 32;
            Object onSubmit = composer.O();
            if (submitKeysChanged || onSubmit == empty) {
                JoinSubmitHandler submitAction = new JoinSubmitHandler(coroutineScope, submittingState, submitErrorState, fieldErrorsState, api,
                        onJoined, userIdState, firstNameState, lastNameState, emailState, passwordState, genderState,
                        monthState, dayState, yearState, countryState, provinceState, cityState, cityTextState,
                        agreedState);
                composer.j0(submitAction);
                onSubmit = submitAction;
            }
            ButtonsAndPaddings.Button((hn0) onSubmit, submitModifier, canSubmit, null, null, null, null, null,
                    Arrangement.D(-2129316520, new SubmitButtonContent(submittingState, (byte) 0), composer), composer, 805306416, 504);
            SpacerKt.Spacer(composer, SizeKt.height(base, 6.0F));
            Modifier footerModifier = SizeKt.fillMaxWidth(base);
            BoxMeasurePolicy footerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.CENTER, false);
            int footerKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            vv1 footerLocals = composer.y();
            Modifier footerBoxModifier = dz0.f0(composer, footerModifier);
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.m0();
            }
            Updater.set(setMeasurePolicy, composer, footerPolicy);
            Updater.set(setLocalMap, composer, footerLocals);
            lz1.r(footerKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, footerBoxModifier);
            RowMeasurePolicy loginRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerAlignment, composer, 48);
            int loginRowKeyHash = Long.hashCode(ResultContract.currentCompositeKeyHashCode(composer));
            vv1 loginRowLocals = composer.y();
            Modifier loginRowModifier = dz0.f0(composer, base);
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.m0();
            }
            Updater.set(setMeasurePolicy, composer, loginRowPolicy);
            Updater.set(setLocalMap, composer, loginRowLocals);
            lz1.r(loginRowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, loginRowModifier);
            long mutedColor = AppColors.MUTED_TEXT;
            TextKt.Text("Already a member?", null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                    0, 262138);
            SpacerKt.Spacer(composer, SizeKt.width(base, 2.0F));
            ButtonsAndPaddings.TextButton(onLogin, null, false, null, null, null, ez0.k, composer, dirty & 0xe | 0x30000000, 510);
            // These close the login row and then the footer box. The two composer.r() calls at the
            // end close the form column and then the outer column.
            composer.r();
            composer.r();
            TextStyle smallStyle = ((Typography) composer.j(typography)).bodySmall;
            TextKt.Text("After you join, add a photo and a few words about yourself on the website so members can see you.",
                    SizeKt.fillMaxWidth(base), mutedColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, smallStyle, composer, 54,
                    0, 130040);
            composer.r();
            composer.r();
        } else {
            composer.U();
        }
        v42 restartScope = composer.t();
        if (restartScope != null) {
            // Only the raw changed value and the two callbacks are kept, which is enough to
            // rebuild the whole screen from its stored state slots.
            restartScope.d = new JoinFormRestartLambda(onLogin, onJoined, changed);
        }
    }

    /**
     * Casts the state's value to Map without checking. A non-Map value throws ClassCastException,
     * and a null value makes the caller's get or containsKey throw NullPointerException.
     */
    public static final Map asMap(dj1 state) {
        return (Map) state.getValue();
    }
}
