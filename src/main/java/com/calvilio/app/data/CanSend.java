/*
 * Models a send-permission result with an ok flag, an error string and an upgrade flag, and
 * converts it through the nested $serializer. The defaults are ok true, error empty and upgrade
 * false. Both the no-argument constructor and the masked constructor apply them, the latter when
 * an element is missing from input. Deserialize collects elements in any order into locals plus a
 * bit mask, then calls the masked constructor, whose parameter order puts error before ok.
 * Serialize writes ok, error and upgrade in index order.
 */
package com.calvilio.app.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HashCodes;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class CanSend {
    public static final CanSendCompanion Companion = new CanSendCompanion();

    public final String error;
    public final boolean ok;
    public final boolean upgrade;

    /**
     * Uses the same defaults the masked constructor applies, so a default instance equals one
     * decoded from an empty object.
     */
    public CanSend() {
        this(true, "", false);
    }

    /**
     * Parameter order here is ok, error, upgrade, matching the element indices.
     */
    public CanSend(boolean ok, String error, boolean upgrade) {
        this.ok = ok;
        this.error = error;
        this.upgrade = upgrade;
    }

    // Bit n of seenMask is set when element n was present in the decoded input.
    public CanSend(int seenMask, String error, boolean ok, boolean upgrade) {
        // Mask value 1 guards ok, 2 guards error and 4 guards upgrade, even though error comes
        // before ok in this parameter list. Decoding an empty object gives seenMask 0, so ok
        // becomes true although deserialize's local ok is false.
        this.ok = (seenMask & 1) == 0 ? true : ok;
        this.error = (seenMask & 2) == 0 ? "" : error;
        if ((seenMask & 4) == 0) {
            this.upgrade = false;
        } else {
            this.upgrade = upgrade;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanSend)) {
            return false;
        }
        CanSend canSend = (CanSend) obj;
        if (this.ok != canSend.ok) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, canSend.error)) {
            return false;
        }
        return this.upgrade == canSend.upgrade;
    }

    @Override
    public final int hashCode() {
        // ok's hash times 31 is folded with error through HashCodes.addString, passing 31, and
        // upgrade's hash is added last. Boolean.hashCode gives 1231 for true and 1237 for false.
        int errorHash = HashCodes.addString(Boolean.hashCode(this.ok) * 31, 31, this.error);
        return Boolean.hashCode(this.upgrade) + errorHash;
    }

    @Override
    public final String toString() {
        return "CanSend(ok=" + this.ok + ", error=" + this.error + ", upgrade=" + this.upgrade + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All three elements are optional. Their order fixes index 0 for ok, 1 for error and 2
            // for upgrade.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.CanSend", INSTANCE, 3);
            generatedDescriptor.addElement("ok", true);
            generatedDescriptor.addElement("error", true);
            generatedDescriptor.addElement("upgrade", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // The BooleanSerializer stored in slot 0 is reused for slot 2. Slot order must follow ok,
            // error, upgrade.
            BooleanSerializer booleanSerializer = (BooleanSerializer) (serializers[0] = BooleanSerializer.INSTANCE);
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = booleanSerializer;
            return serializers;
        }

        @Override
        public final CanSend deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            String error = null;
            int reading = 1;
            int seenMask = 0;
            // When an element is absent the constructor ignores these locals and uses the field
            // defaults, which for ok differ from the local's false.
            boolean ok = false;
            boolean upgrade = false;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Indices beyond 2 are rejected rather than skipped.
                                throw new UnknownFieldException(index);
                            }
                            upgrade = input.decodeBooleanElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        error = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    // A repeated key overwrites the earlier value, and the mask bit is simply set
                    // again.
                    ok = input.decodeBooleanElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Arguments follow the masked constructor's order, with error before ok.
            return new CanSend(seenMask, error, ok, upgrade);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CanSend send) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // Each element is written on every call, including defaults such as ok true and an
            // empty error.
            output.encodeBooleanElement(descriptor, 0, send.ok);
            output.encodeStringElement(descriptor, 1, send.error);
            output.encodeBooleanElement(descriptor, 2, send.upgrade);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridges untyped callers to the typed serialize. A value of another type fails the cast
         * with ClassCastException.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CanSend) value);
        }
    }
}
