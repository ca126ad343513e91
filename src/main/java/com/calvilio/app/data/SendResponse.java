/*
 * Holds a list of messages plus an optional me value, read and written with kotlinx.serialization.
 * deserialize collects element 0 and element 1 in any order with a presence mask. The mask
 * constructor requires messages and sets me to null when it was absent. The list serializer is
 * created lazily in $childSerializers slot 0 and shared by childSerializers, deserialize and
 * serialize. Element 1 always goes through the nullable-aware paths with Me.$serializer.INSTANCE.
 */
package com.calvilio.app.data;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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

import unnamed.SerializerFactory;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class SendResponse {

    public static final SendResponseCompanion Companion = new SendResponseCompanion();
    /**
     * Indexed by element: slot 0 holds the lazy list serializer and slot 1 is null.
     */
    public static final Lazy[] $childSerializers;
    public final List messages;
    public final Me me;

    static {
        SerializerFactory messagesFactory = new SerializerFactory((byte) 13);
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        // The list serializer is built on the first getValue(), and in PUBLICATION mode every
        // caller then sees the same published instance. Slot 1 stays null because me is handled by
        // Me.$serializer.INSTANCE directly.
        $childSerializers = new Lazy[]{LazyKt.lazy(publication, messagesFactory), null};
    }

    public SendResponse(int mask, List messages, Me me) {
        // Bit 0 (messages) is required; a mask without it goes to throwMissingFieldException.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messages = messages;
        // An absent me and an explicit null both leave this.me null, so the two cases cannot be
        // told apart afterwards.
        if ((mask & 2) == 0) {
            this.me = null;
        } else {
            this.me = me;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendResponse)) {
            return false;
        }
        SendResponse sendResponse = (SendResponse) other;
        if (!Intrinsics.areEqual(this.messages, sendResponse.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.me, sendResponse.me)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.messages.hashCode();
        Me me = this.me;
        return (hashCode * 31) + (me == null ? 0 : me.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints a null me as me=null.
        return "SendResponse(messages=" + this.messages + ", me=" + this.me + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.SendResponse", serializer, 2);
            generatedDescriptor.addElement("messages", false);
            // Only me is optional, matching the constructor, which requires bit 0 alone.
            generatedDescriptor.addElement("me", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) SendResponse.$childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(Me.$serializer.INSTANCE)};
        }

        @Override
        public final SendResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            List messages = null;
            Me me = null;
            int mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Bit 1 is set even when the decoded value is null, so an explicit null
                        // counts as present but still ends up as null.
                        me = (Me) input.decodeNullableSerializableElement(serialDescriptor, 1, Me.$serializer.INSTANCE, me);
                        mask |= 2;
                    } else {
                        // Uses the same lazy slot as serialize, so both directions agree on how
                        // the list's elements are encoded.
                        messages = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) SendResponse.$childSerializers[0].getValue(), messages);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            return new SendResponse(mask, messages, me);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes messages, then passes me, null or not, to
         * encodeNullableSerializableElement. Whether a null is actually written is left to the
         * encoder.
         */
        public final void serialize(Encoder encoder, SendResponse sendResponse) {
            encoder.getClass();
            sendResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) SendResponse.$childSerializers[0].getValue(), sendResponse.messages);
            output.encodeNullableSerializableElement(serialDescriptor, 1, Me.$serializer.INSTANCE, sendResponse.me);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point. An argument that is not a SendResponse fails with
         * ClassCastException.
         */
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SendResponse) o);
        }
    }
}
