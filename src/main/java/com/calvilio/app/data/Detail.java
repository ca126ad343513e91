/*
 * Holds a record of two strings, label and value, and converts it to and from a structured format
 * with kotlinx.serialization. The nested $serializer writes both strings by element index and
 * reads them back in any order. Each string it reads sets one bit in a mask. The constructor then
 * requires both bits, so input that lacks either string fails instead of producing a half-filled
 * object. equals, hashCode and toString all use both fields.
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

/**
 * A label/value pair.
 */
public final class Detail {
    public static final DetailCompanion Companion = new DetailCompanion();

    public final String label;
    public final String value;

    // seen1 is the bit mask of the fields present in the decoded input
    public Detail(int seen1, String label, String value) {
        // Bit 1 is label and bit 2 is value, so the mask 3 demands both. For example, seen1 = 1
        // (only label decoded) gives 1 & 3 = 1, which takes the missing-field branch.
        if (3 != (seen1 & 3)) {
            // The library helper throws a MissingFieldException that names the absent elements
            // from the descriptor, so the assignments below run only with a complete mask.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.label = label;
            this.value = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Detail)) {
            return false;
        }
        Detail detail = (Detail) obj;
        if (!Intrinsics.areEqual(this.label, detail.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, detail.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes label.hashCode() * 31 + value.hashCode(), so two objects that are equal under
        // equals always get the same hash.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Detail(label=", this.label, ", value=", this.value, ")");
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices: label is 0 and value is 1. The false flag marks
            // each one as required. serialize, deserialize and childSerializers all depend on this
            // order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.Detail", INSTANCE, 2);
            generatedDescriptor.addElement("label", false);
            generatedDescriptor.addElement("value", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, Detail detail) {
            // The structure opened by beginStructure is closed only by the endStructure call after
            // the last element.
            StructureEncoder composite = new StructureEncoder(encoder.beginStructure(descriptor));
            composite.encodeStringElement(descriptor, 0, detail.label);
            composite.encodeStringElement(descriptor, 1, detail.value);
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, in descriptor order: both are strings.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Detail deserialize(Decoder decoder) {
            boolean running = true;
            int seen = 0;
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(descriptor));
            String label = null;
            String value = null;
            while (running) {
                // decodeElementIndex returns -1 when no elements remain, which ends the loop.
                // Elements may arrive in any order, and each one sets its own bit in seen.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // An index outside the two descriptor elements has no field to map to,
                            // so decoding stops here.
                            throw new UnknownFieldException(index);
                        }
                        value = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        label = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    running = false;
                }
            }
            composite.endStructure(descriptor);
            // The constructor, not this loop, checks that both bits were set.
            return new Detail(seen, label, value);
        }

        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; an argument that is not a Detail fails the cast
            // with a ClassCastException.
            serialize(encoder, (Detail) value);
        }
    }
}
