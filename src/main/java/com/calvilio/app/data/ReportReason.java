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

/**
 * Pair of key and label, both required. The class serializes as elements 0 and 1.
 */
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
        // The result equals 31 * key.hashCode() + label.hashCode(); both fields are dereferenced
        // directly.
        int i = this.key.hashCode() * 31;
        return this.label.hashCode() + i;
    }

    @Override
    public final String toString() {
        String str = this.key;
        String str2 = this.label;
        return StringConcat.concat("ReportReason(key=", str, ", label=", str2, ")");
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.ReportReason", serializer, 2);
            generated.addElement("key", false);
            generated.addElement("label", false);
            descriptor = generated;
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
            SerialDescriptor descriptor2 = descriptor;
            StructureDecoder b = new StructureDecoder(decoder.beginStructure(descriptor2));
            boolean reading = true;
            int i = 0;
            String str = null;
            String label = null;
            // Reads until the decoder returns -1. Index 0 sets bit 1 and index 1 sets bit 2; any
            // other index throws. A repeated key or label overwrites the earlier value.
            while (reading) {
                int i2 = b.decodeElementIndex(descriptor2);
                if (i2 != -1) {
                    if (i2 != 0) {
                        if (i2 != 1) {
                            throw new UnknownFieldException(i2);
                        }
                        label = b.decodeStringElement(descriptor2, 1);
                        i |= 2;
                    } else {
                        str = b.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            b.endStructure(descriptor2);
            // The mask lets the constructor reject input that lacked either element.
            return new ReportReason(i, str, label);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReportReason reportReason) {
            encoder.getClass();
            reportReason.getClass();
            SerialDescriptor descriptor2 = descriptor;
            StructureEncoder b = new StructureEncoder(encoder.beginStructure(descriptor2));
            // Elements are written in index order, key then label.
            b.encodeStringElement(descriptor2, 0, reportReason.key);
            b.encodeStringElement(descriptor2, 1, reportReason.label);
            b.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ReportReason) o);
        }
    }
}
