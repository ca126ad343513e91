// Stand-in for the lambdas that build the data classes' list serializers on first use
// (kotlinx-serialization's generated code); each tag stands for one list field.
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

public final class JsonListSerializerFactory implements Function0<KSerializer<?>> {
    private final int tag;

    public JsonListSerializerFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public KSerializer<?> invoke() {
        switch (tag) {
            case 22:
                return BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer());
            default:
                throw new IllegalStateException("No serializer for tag " + tag);
        }
    }
}
