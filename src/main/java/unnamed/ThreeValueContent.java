/*
 * Composes content from three captured values chosen by the tag. Only tag 3 draws anything, and
 * other tags return at once. For 3 it lays out a column whose click passes the captured partner id
 * to the profile callback. The column shows the partner's name and, when the partner is online, a
 * muted 12-sp "Online" line.
 */
package unnamed;

import com.calvilio.app.data.ChatPartner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content on three captured values; 3: the chat's top-bar title, which opens the partner's profile. */
public final class ThreeValueContent implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte tag;

    public ThreeValueContent(Object first, Object second, Object third, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        switch (tag) {
            case 3: {
                Callback1 onOpenProfile = (Callback1) first;
                String partnerId = (String) second;
                // Reading the state here ties this content to it, so a new partner value
                // recomposes the title.
                ChatPartner partner = (ChatPartner) ((MutableState) third).getValue();
                composer.startNode();
                Updater.set(UiConstants.SET_MEASURE_POLICY, composer, ColumnKt.columnMeasurePolicy(Arrangement.TOP, UiConstants.START, composer, 0));
                Updater.set(UiConstants.SET_MODIFIER, composer, Modifiers.clickable(ModifierCompanion.INSTANCE, true, () -> onOpenProfile.invoke(partnerId)));
                TextKt.Text(partner.name, null, 0L, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 262106);
                if (partner.online) {
                    composer.startReplaceGroup(-1120094721);
                    TextKt.Text("Online", null, AppColors.MUTED_TEXT, SpacerKt.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                    composer.end(false);
                } else {
                    // The offline branch opens an empty group under its own key, so the group
                    // structure still matches across both cases.
                    composer.startReplaceGroup(-1120010346);
                    composer.end(false);
                }
                // Closes the node started above.
                composer.end(true);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
