/*
 * Models an authentication reply made of a token string, a me element and an optional next string,
 * and converts it through the nested $serializer. Deserialize reads elements in any order and sets
 * one bit per element seen. It passes the mask to the constructor, which rejects input lacking
 * token or me and defaults next to null. Serialize writes the three elements in index order and
 * delegates me to Me.$serializer. equals and hashCode use the same three fields.
 */
package com.calvilio.app.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class AuthResponse {
    public static final AuthResponseCompanion Companion = new AuthResponseCompanion();
    public final Me me;
    public final String next;
    public final String token;

    // Bit n of seenMask is set when element n was present; token and me are required.
    public AuthResponse(int seenMask, String token, Me me, String next) {
        // Mask 3 covers the bits for token and me. Input with only token gives seenMask 1, and 1 &
        // 3 = 1, so construction stops with a missing-field error built from the descriptor.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, AuthResponse.$serializer.INSTANCE.getDescriptor());
            // Even if throwMissingFieldException were to return, throw null raises NullPointerException, so
            // construction never continues with a required element missing.
            throw null;
        }
        this.token = token;
        this.me = me;
        // next is the only optional element. When absent it is null, not an empty string.
        if ((seenMask & 4) == 0) {
            this.next = null;
        } else {
            this.next = next;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) obj;
        if (!Intrinsics.areEqual(this.token, authResponse.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.me, authResponse.me)) {
            return false;
        }
        return Intrinsics.areEqual(this.next, authResponse.next);
    }

    @Override
    public final int hashCode() {
        // Folds token, then me, with multiplier 31, then adds next's hash, or 0 when next is null.
        // token and me are dereferenced directly, relying on the constructor check that both were
        // decoded.
        int hashCode = ((this.token.hashCode() * 31) + this.me.hashCode()) * 31;
        String next = this.next;
        return hashCode + (next == null ? 0 : next.hashCode());
    }

    @Override
    public final String toString() {
        return StringConcat.appendClosing(new StringBuilder("AuthResponse(token=").append(this.token).append(", me=").append(this.me).append(", next="), this.next,
                ")");
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // token and me are marked non-optional and next optional, matching the mask 3 checked
            // in the constructor. The order of the addElement calls gives indices 0 to 2.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.AuthResponse", INSTANCE, 3);
            generatedDescriptor.addElement("token", false);
            generatedDescriptor.addElement("me", false);
            generatedDescriptor.addElement("next", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only next is wrapped as nullable. Slot 1 holds me's own serializer, and slot order
            // must follow element indices.
            KSerializer nextSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, Me.$serializer.INSTANCE, nextSerializer};
        }

        @Override
        public final AuthResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            String token = null;
            int reading = 1;
            int seenMask = 0;
            Me me = null;
            String next = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // A repeated key overwrites next. The previous value is passed in as
                            // the old value.
                            next = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, next);
                            seenMask |= 4;
                            continue;
                        }
                        // me is decoded with Me.$serializer, with the previous me passed as the
                        // old value.
                        me = (Me) input.decodeSerializableElement(descriptor, 1, Me.$serializer.INSTANCE, me);
                        seenMask |= 2;
                        continue;
                    }
                    token = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Missing required elements are detected only here, in the constructor, after the
            // whole structure has been read and closed.
            return new AuthResponse(seenMask, token, me, next);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AuthResponse response) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            output.encodeStringElement(descriptor, 0, response.token);
            output.encodeSerializableElement(descriptor, 1, Me.$serializer.INSTANCE, response.me);
            // next is written even when null, through the nullable element call.
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, response.next);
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
            serialize(encoder, (AuthResponse) value);
        }
    }
}
