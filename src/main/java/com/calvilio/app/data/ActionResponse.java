/*
 * Models a two-element reply, a message string and a nullable state flag, and converts it to and
 * from kotlinx.serialization formats through the nested $serializer. Decoding reads elements in
 * any order and records in a bit mask which ones arrived. It then passes the values and the mask
 * to the masked constructor, which fills in defaults for absent elements. Encoding writes both
 * elements in index order. equals, hashCode and toString cover the same two fields.
 */
package com.calvilio.app.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class ActionResponse {
    public static final ActionResponseCompanion Companion = new ActionResponseCompanion();

    public final String message;

    public final Boolean state;

    // Bit n of seenMask is set when element n was present in the decoded input.
    public ActionResponse(int seenMask, String message, Boolean state) {
        // An absent message becomes the empty string, so message is non-null after decoding and
        // hashCode can call message.hashCode() directly. For example, input holding only state
        // gives seenMask 2 and message "".
        this.message = (seenMask & 1) == 0 ? "" : message;
        if ((seenMask & 2) == 0) {
            // An absent state stays null, which is distinct from an explicit false.
            this.state = null;
        } else {
            this.state = state;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionResponse)) {
            return false;
        }
        ActionResponse actionResponse = (ActionResponse) obj;
        if (!Intrinsics.areEqual(this.message, actionResponse.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, actionResponse.state);
    }

    @Override
    public final int hashCode() {
        // Computes message.hashCode() * 31 plus the state hash, with null adding 0. Message ""
        // with state true gives 0 * 31 + Boolean.TRUE.hashCode() = 1231.
        int hashCode = this.message.hashCode() * 31;
        Boolean state = this.state;
        return hashCode + (state == null ? 0 : state.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionResponse(message=" + this.message + ", state=" + this.state + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are marked optional, which is why the constructor supplies defaults
            // instead of failing on a missing key. The order of the addElement calls fixes indices
            // 0 and 1, which deserialize, serialize and childSerializers all use.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.ActionResponse", INSTANCE, 2);
            generatedDescriptor.addElement("message", true);
            generatedDescriptor.addElement("state", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 1 wraps BooleanSerializer as nullable because state may be null. Slot order
            // must match the element indices.
            KSerializer stateSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, stateSerializer};
        }

        @Override
        public final ActionResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            String message = null;
            // reading stays 1 until the decoder reports -1, the end-of-structure index. seenMask
            // starts empty so that any element not read gets its constructor default.
            int reading = 1;
            int seenMask = 0;
            Boolean state = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than -1, 0 or 1 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                        }
                        // The previous state is passed as the old value, and a repeated key leaves
                        // the last decoded value in state.
                        state = (Boolean) input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, state);
                        seenMask |= 2;
                        continue;
                    }
                    message = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            // Closes the structure opened by beginStructure, after the loop and before
            // construction.
            input.endStructure(descriptor);
            return new ActionResponse(seenMask, message, state);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ActionResponse response) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // Both elements go to the encoder on every call, including defaults such as an empty
            // message or a null state.
            output.encodeStringElement(descriptor, 0, response.message);
            output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, response.state);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point that forwards to the typed serialize. A value that is not an
         * ActionResponse fails the cast with ClassCastException.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActionResponse) value);
        }
    }
}
