/*
 * Holds a key and a label, both required strings, and converts them with kotlinx.serialization.
 * The nested $serializer's descriptor defines two non-optional elements. deserialize reads them in
 * any order, setting bit 0 for key and bit 1 for label, and the mask constructor rejects input
 * missing either one. serialize writes both in index order, so its output always passes that
 * check.
 */
package com.calvilio.app.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringConcat;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class ReportReason {

    public static final ReportReasonCompanion Companion = new ReportReasonCompanion();
    public final String key;
    public final String label;

    public ReportReason(int mask, String key, String label) {
        // Both bits are required. For example, mask 1 (key present, label absent) or mask 2 is
        // rejected via throwMissingFieldException.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportReason)) {
            return false;
        }
        ReportReason reportReason = (ReportReason) other;
        if (!Intrinsics.areEqual(this.key, reportReason.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, reportReason.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        return this.label.hashCode() + keyHash;
    }

    @Override
    public final String toString() {
        String key = this.key;
        String label = this.label;
        return StringConcat.concat("ReportReason(key=", key, ", label=", label, ")");
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.ReportReason", serializer, 2);
            // Both elements are added as non-optional, matching the constructor's mask 3
            // requirement. The order of the calls fixes key at index 0 and label at index 1.
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("label", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final ReportReason deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int mask = 0;
            String key = null;
            String label = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0, 1 or -1 is an element the descriptor does
                            // not define.
                            throw new UnknownFieldException(index);
                        }
                        label = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        key = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            return new ReportReason(mask, key, label);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReportReason reportReason) {
            // Writes key then label. A null encoder or reportReason fails at getClass() with
            // NullPointerException.
            encoder.getClass();
            reportReason.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            output.encodeStringElement(serialDescriptor, 0, reportReason.key);
            output.encodeStringElement(serialDescriptor, 1, reportReason.label);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point. An argument that is not a ReportReason fails with
         * ClassCastException.
         */
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ReportReason) o);
        }
    }
}
