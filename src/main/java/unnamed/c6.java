package unnamed;

import com.calvilio.app.data.ChatPartner;

import kotlin.jvm.functions.Function2;

/** Composable content on three captured values; 3: the chat's top-bar title, which opens the partner's profile. */
public final class c6 implements Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final byte tag;

    public c6(Object a, Object b, Object c, byte tag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        oo0 composer = (oo0) composerObject;
        switch (tag) {
            case 3: {
                sn0 onOpenProfile = (sn0) a;
                String partnerId = (String) b;
                ChatPartner partner = (ChatPartner) ((dj1) c).getValue();
                composer.c0();
                yg0.L(bq0.C, composer, kt.a(xk.g, bq0.u, composer, 0));
                yg0.L(bq0.A, composer, Modifiers.clickable(mg1.g, true, () -> onOpenProfile.h(partnerId)));
                ir2.b(partner.name, null, 0L, 0L, null, lm0.l, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 262106);
                if (partner.online) {
                    composer.Z(-1120094721);
                    ir2.b("Online", null, en0.e, ik0.x(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                    composer.p(false);
                } else {
                    composer.Z(-1120010346);
                    composer.p(false);
                }
                composer.p(true);
                break;
            }
            default:
                break;
        }
        return UnitResult.VALUE;
    }
}
