/*
 * Pairs a required Me with an optional Badges and serializes both through kotlinx.serialization,
 * handing each element to that type's own serializer. Decoding collects the elements in any order
 * into a bit mask: 1 for me and 2 for badges. The constructor throws MissingFieldException when me
 * is missing and uses a new Badges when badges is absent.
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

public final class MeResponse {
    public static final MeResponseCompanion Companion = new MeResponseCompanion();
    public final Me me;
    public final Badges badges;

    // seen1 is the bit mask of the fields present in the decoded input
    public MeResponse(int seen1, Me me, Badges badges) {
        // Only bit 1 is required. seen1 = 2 (badges alone) gives 2 & 1 = 0 and throws, while seen1
        // = 1 is accepted and badges gets its default.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.me = me;
            // A clear bit 2 means the input had no badges element.
            if ((seen1 & 2) == 0) {
                this.badges = new Badges();
            } else {
                this.badges = badges;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeResponse)) {
            return false;
        }
        MeResponse meResponse = (MeResponse) obj;
        if (!Intrinsics.areEqual(this.me, meResponse.me)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, meResponse.badges)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes me.hashCode() * 31 + badges.hashCode(), using the same two fields that equals
        // compares. The me part comes from Me.hashCode.
        return this.badges.hashCode() + (this.me.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MeResponse(me=" + this.me + ", badges=" + this.badges + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.MeResponse", INSTANCE, 2);
            generatedDescriptor.addElement("me", false);
            // me is required (false) and badges is optional (true), which matches the
            // constructor's checks.
            generatedDescriptor.addElement("badges", true);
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

        public final void serialize(Encoder encoder, MeResponse meResponse) {
            StructureEncoder composite = new StructureEncoder(encoder.beginStructure(descriptor));
            // Me's own serializer writes the Me element as a nested structure, so Me's rule that
            // id and name are required applies when it is read back.
            composite.encodeSerializableElement(descriptor, 0, Me.$serializer.INSTANCE, meResponse.me);
            composite.encodeSerializableElement(descriptor, 1, Badges.$serializer.INSTANCE, meResponse.badges);
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor: Me at index 0 and Badges at index 1.
            return new KSerializer[]{Me.$serializer.INSTANCE, Badges.$serializer.INSTANCE};
        }

        @Override
        public final MeResponse deserialize(Decoder decoder) {
            boolean running = true;
            int seen = 0;
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(descriptor));
            Me me = null;
            Badges badges = null;
            while (running) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 is rejected.
                            throw new UnknownFieldException(index);
                        }
                        badges = (Badges) composite.decodeSerializableElement(descriptor, 1, Badges.$serializer.INSTANCE, badges);
                        seen |= 2;
                    } else {
                        // The earlier me value is passed as the previous value. A failure inside
                        // Me's decoding, such as a missing id, propagates out of this method.
                        me = (Me) composite.decodeSerializableElement(descriptor, 0, Me.$serializer.INSTANCE, me);
                        seen |= 1;
                    }
                } else {
                    running = false;
                }
            }
            composite.endStructure(descriptor);
            // The constructor checks the mask, so a missing me fails there rather than in this
            // loop.
            return new MeResponse(seen, me, badges);
        }

        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; an argument that is not a MeResponse fails the
            // cast with a ClassCastException.
            serialize(encoder, (MeResponse) value);
        }
    }
}
