/*
 * Wraps a single Profile under the element name member and converts it with kotlinx.serialization.
 * Decoding accepts only element 0 and delegates the nested object to Profile.$serializer.INSTANCE.
 * It then passes a one-bit mask to the constructor, which rejects input that lacked member.
 * Encoding writes that one element through the same Profile serializer.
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

import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class ProfileResponse {

    public static final ProfileResponseCompanion Companion = new ProfileResponseCompanion();
    /**
     * Set only by the mask constructor in this class.
     */
    public final Profile member;

    public ProfileResponse(int mask, Profile member) {
        // Bit 0 must be set, so input without "member" is rejected. For example, mask 0 goes to
        // throwMissingFieldException.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.member = member;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.member, ((ProfileResponse) other).member)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.member.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfileResponse(member=" + this.member + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.ProfileResponse", serializer, 1);
            generatedDescriptor.addElement("member", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry for element 0, the same serializer that deserialize and serialize use.
            return new KSerializer[]{Profile.$serializer.INSTANCE};
        }

        @Override
        public final ProfileResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int mask = 0;
            Profile profile = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    // Decoding the nested profile runs Profile's own required-field check, so a
                    // member lacking id or name fails here, before the response is built.
                    profile = (Profile) input.decodeSerializableElement(serialDescriptor, 0, Profile.$serializer.INSTANCE, profile);
                    mask = 1;
                }
            }
            input.endStructure(serialDescriptor);
            // Passing mask lets the constructor reject a response whose member never appeared.
            return new ProfileResponse(mask, profile);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the single member element. A null encoder or response fails at getClass() with
         * NullPointerException.
         */
        public final void serialize(Encoder encoder, ProfileResponse profileResponse) {
            encoder.getClass();
            profileResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            output.encodeSerializableElement(serialDescriptor, 0, Profile.$serializer.INSTANCE, profileResponse.member);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point. An argument that is not a ProfileResponse fails with
         * ClassCastException.
         */
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ProfileResponse) o);
        }
    }
}
