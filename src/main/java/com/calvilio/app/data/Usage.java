/*
 * Holds a used count and an optional limit that can be null. Its nested $serializer decodes both
 * elements by index and records which ones were read in a bit mask. The field constructor turns
 * the bits that are not set into defaults: 0 for used and null for limit. The no-argument
 * constructor produces the same defaults, so an empty input object decodes to a value equal to new
 * Usage(). equals, hashCode and toString compare and print both fields.
 */
package com.calvilio.app.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class Usage {
    /**
     * The static entry point for the serializer; UsageCompanion.serializer() returns
     * $serializer.INSTANCE.
     */
    public static final UsageCompanion Companion = new UsageCompanion();
    public final int used;
    /**
     * Null either when the element is absent or when it is decoded as an explicit null; the two
     * cases are indistinguishable afterwards.
     */
    public final Integer limit;

    // Used by the serializer; the bits of seen mark the fields that were read.
    public Usage(int seen, int used, Integer limit) {
        // Bit 1 marks used. For example, seen = 2 (only limit read) stores 0 whatever value is
        // passed in.
        this.used = (seen & 1) == 0 ? 0 : used;
        // Bit 2 marks limit; without it the argument is ignored and null is stored.
        if ((seen & 2) == 0) {
            this.limit = null;
            return;
        }
        this.limit = limit;
    }

    /**
     * Matches the defaults above: decoding an input with neither element gives seen = 0 and
     * therefore Usage(0, null), which equals this.
     */
    public Usage() {
        used = 0;
        limit = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Usage)) {
            return false;
        }
        Usage usage = (Usage) other;
        if (used != usage.used) {
            return false;
        }
        // Null-tolerant comparison, so two Usage values with a null limit are equal.
        if (!Intrinsics.areEqual(limit, usage.limit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: used = 3 and limit = 10 give 3*31 + 10 = 103; with a null limit the result is
        // 93.
        int result = Integer.hashCode(used) * 31;
        Integer limit = this.limit;
        return result + (limit == null ? 0 : limit.hashCode());
    }

    @Override
    public final String toString() {
        return "Usage(used=" + used + ", limit=" + limit + ")";
    }

    public static final class $serializer implements GeneratedSerializer<Usage> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor =
                    new PluginGeneratedSerialDescriptor("com.calvilio.app.data.Usage", INSTANCE, 2);
            // Both elements are optional, so an input that lacks either one still decodes; the
            // missing one takes its default.
            generatedDescriptor.addElement("used", true);
            generatedDescriptor.addElement("limit", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The limit serializer is wrapped as nullable so it can carry null; the order matches
            // the descriptor indices.
            return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final Usage deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The locals start at the defaults, but the constructor decides from the mask bits,
            // not from these initial values.
            Integer limit = null;
            boolean reading = true;
            int seen = 0;
            int used = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        used = composite.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // A null in the input still sets bit 2, and the constructor then stores
                        // that null.
                        limit = (Integer) composite.decodeNullableSerializableElement(descriptor, 1,
                                IntSerializer.INSTANCE, limit);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The mask travels with the values so the constructor can tell an absent element from
            // a decoded one.
            return new Usage(seen, used, limit);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Usage value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeIntElement(descriptor, 0, value.used);
            // Writes limit through the nullable path, so a null limit is encoded as null rather
            // than failing.
            composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.limit);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Usage has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
