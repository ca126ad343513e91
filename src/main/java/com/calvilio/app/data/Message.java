/*
 * Represents one chat message as an immutable value with a generated serializer that maps seven
 * elements (id, mine, body, unsent, file, seen, at) to indices 0 to 6. deserialize collects
 * elements in any order into locals and tracks each index it sees as a mask bit. The mask
 * constructor then rejects input lacking id or mine and fills defaults for the rest. The optional
 * attachment goes through the nested ChatFile serializer wrapped as nullable. equals, hashCode and
 * toString follow the element order rather than the field declaration order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HashCodes;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class Message {
    public static final MessageCompanion Companion = new MessageCompanion();
    public final long at;
    public final String body;
    public final ChatFile file;
    public final long id;
    public final boolean mine;
    public final boolean seen;
    public final boolean unsent;

    /**
     * Bits 0 and 1 (id, mine) must be set, and bits 2 to 6 select body, unsent, file, seen and at
     * or their defaults. Example: mask 35 (binary 100011) keeps id, mine and seen, and yields an
     * empty body, unsent false, a null file and at 0.
     */
    public Message(int mask, long id, boolean mine, String body, boolean unsent, ChatFile file, boolean seen, long at) {
        // 3 covers both required bits, so a mask lacking mine or id fails here.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.mine = mine;
        if ((mask & 4) == 0) {
            this.body = "";
        } else {
            this.body = body;
        }
        if ((mask & 8) == 0) {
            this.unsent = false;
        } else {
            this.unsent = unsent;
        }
        if ((mask & 16) == 0) {
            this.file = null;
        } else {
            this.file = file;
        }
        if ((mask & 32) == 0) {
            this.seen = false;
        } else {
            this.seen = seen;
        }
        if ((mask & 64) == 0) {
            // A missing at becomes 0.
            this.at = 0;
        } else {
            this.at = at;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        if (this.id != message.id) {
            return false;
        }
        if (this.mine != message.mine) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, message.body)) {
            return false;
        }
        if (this.unsent != message.unsent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, message.file)) {
            return false;
        }
        if (this.seen != message.seen) {
            return false;
        }
        if (this.at != message.at) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unsentHash = HashCodes.addBoolean(HashCodes.addString(HashCodes.addBoolean(Long.hashCode(this.id) * 31, 31, this.mine), 31, this.body), 31, this.unsent);
        ChatFile chatFile = this.file;
        return Long.hashCode(this.at) + HashCodes.addBoolean((unsentHash + (chatFile == null ? 0 : chatFile.hashCode())) * 31, 31, this.seen);
    }

    @Override
    public final String toString() {
        return "Message(id=" + this.id + ", mine=" + this.mine + ", body=" + this.body + ", unsent=" + this.unsent + ", file=" + this.file + ", seen=" + this.seen + ", at=" + this.at + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.Message", INSTANCE, 7);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("mine", false);
            // Elements from body onward are flagged optional, matching the constructor defaults.
            generatedDescriptor.addElement("body", true);
            generatedDescriptor.addElement("unsent", true);
            generatedDescriptor.addElement("file", true);
            generatedDescriptor.addElement("seen", true);
            generatedDescriptor.addElement("at", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ChatFile.$serializer.INSTANCE), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public Message deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            int mask = 0;
            // Placeholders only; the constructor ignores any local whose mask bit stays clear.
            long at = 0;
            long id = 0;
            boolean seen = false;
            boolean unsent = false;
            String body = null;
            ChatFile chatFile = null;
            boolean mine = false;
            int running = 1;
            while (running != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = 0;
                        continue;
                    // Within the switch, break and continue both lead back to the loop test,
                    // because the switch is the last statement in the loop body.
                    case 0:
                        mask |= 1;
                        id = composite.decodeLongElement(serialDescriptor, 0);
                        break;
                    case 1:
                        mine = composite.decodeBooleanElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        body = composite.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        unsent = composite.decodeBooleanElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        // file decodes through the ChatFile serializer and may come back null.
                        chatFile = (ChatFile) composite.decodeNullableSerializableElement(serialDescriptor, 4, ChatFile.$serializer.INSTANCE, chatFile);
                        mask |= 16;
                        continue;
                    case 5:
                        seen = composite.decodeBooleanElement(serialDescriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        at = composite.decodeLongElement(serialDescriptor, 6);
                        mask |= 64;
                        continue;
                    default:
                        // Any index beyond 6 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The constructor, not this loop, throws when id or mine never arrived.
            return new Message(mask, id, mine, body, unsent, chatFile, seen, at);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all seven elements in index order whether or not they hold defaults. An absent
         * file is written as null.
         */
        public void serialize(Encoder encoder, Message message) {
            encoder.getClass();
            message.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder composite = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            composite.encodeLongElement(serialDescriptor, 0, message.id);
            composite.encodeBooleanElement(serialDescriptor, 1, message.mine);
            composite.encodeStringElement(serialDescriptor, 2, message.body);
            composite.encodeBooleanElement(serialDescriptor, 3, message.unsent);
            composite.encodeNullableSerializableElement(serialDescriptor, 4, ChatFile.$serializer.INSTANCE, message.file);
            composite.encodeBooleanElement(serialDescriptor, 5, message.seen);
            composite.encodeLongElement(serialDescriptor, 6, message.at);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for untyped callers; a non-Message object fails the cast.
         */
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Message) obj);
        }
    }
}
