// Stand-in for kotlinx-serialization's composite encoder under a minified or renamed name: an adapter
// that hands every call on to the real one. R8 merged the app's own ComposableSingletons of the
// sign-up screens (field labels and button contents, the static uv fields) into the same class.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ez0 {
    public static final KSerializer[] q = new KSerializer[0];
    // The sign-up screens' labels (b, e to i) and text-button contents (c, j, k).
    public static final uv b = label(-1331862384, "User ID or email");
    public static final uv c = buttonText(1474126207, "Forgot password?");
    public static final uv e = label(-1126003839, "First name");
    public static final uv f = label(-1584925120, "Last name");
    public static final uv g = label(1751157249, "User ID");
    public static final uv h = label(1292235970, "Email");
    public static final uv i = label(833314691, "City");
    public static final uv j = buttonText(374393412, "View");
    public static final uv k = buttonText(-84527867, "Log in");
    private final CompositeEncoder encoder;

    public ez0(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    private static uv label(int key, String text) {
        return new ComposableContent(key, false, (Function2<Object, Object, Object>) (composer, changed) -> {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (oo0) composer, 6, 0, 262142);
            return Unit.INSTANCE;
        });
    }

    private static uv buttonText(int key, String text) {
        return new ComposableContent(key, false, (Function3<Object, Object, Object, Object>) (row, composer, changed) -> {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (oo0) composer, 6, 0, 262142);
            return Unit.INSTANCE;
        });
    }

    public static boolean g(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public void x(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    public void s(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    public void t(int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    public void u(SerialDescriptor descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    public void w(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void v(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public void m(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }
}
