/*
 * Describes one conversation entry: the partner, the last message text, whether that message is
 * marked as the user's own, a long timestamp and an unread count. Its serializer nests
 * ChatPartner's serializer for the partner. Only the member element is required; the mask
 * constructor defaults the text to an empty string, the flag to false and the timestamp and count
 * to zero. Elements travel under short names (member, last, mine, at, unread), which toString
 * reuses as labels.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HashCodes;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class Conversation {
    public static final ConversationCompanion Companion = new ConversationCompanion();
    /**
     * Decoded through ChatPartner.$serializer, so a partner lacking id or name makes the whole
     * conversation fail to decode.
     */
    public final ChatPartner member;
    public final String lastMessage;
    public final boolean fromSelf;
    /**
     * Zero when the at element is absent; this class uses it only in equality, hashing and text.
     */
    public final long timestamp;
    public final int unreadCount;

    // Used by the serializer; each bit of seen marks an element that was present in the input.
    public Conversation(int seen, ChatPartner member, String lastMessage, boolean fromSelf, long timestamp, int unreadCount) {
        // member is required
        if (1 != (seen & 1)) {
            // Mask 1 checks member only. For example, input with last and unread but no member
            // gives seen 0x12, and 0x12 & 1 is 0, so the missing element is reported.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this line only ends the branch so the
            // fields are never assigned on this path.
            throw null;
        }
        this.member = member;
        // Example: seen 0x11 (member and unread) keeps the member and the decoded count, and
        // leaves lastMessage "", fromSelf false and timestamp 0.
        if ((seen & 2) == 0) {
            this.lastMessage = "";
        } else {
            this.lastMessage = lastMessage;
        }
        if ((seen & 4) == 0) {
            this.fromSelf = false;
        } else {
            this.fromSelf = fromSelf;
        }
        if ((seen & 8) == 0) {
            this.timestamp = 0L;
        } else {
            this.timestamp = timestamp;
        }
        if ((seen & 0x10) == 0) {
            this.unreadCount = 0;
            return;
        }
        this.unreadCount = unreadCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Conversation)) return false;
        Conversation conversation = (Conversation) other;
        if (!Intrinsics.areEqual(member, conversation.member)) return false;
        if (!Intrinsics.areEqual(lastMessage, conversation.lastMessage)) return false;
        if (fromSelf != conversation.fromSelf) return false;
        if (timestamp != conversation.timestamp) return false;
        // Compares all five fields, so entries that differ only in unread count are not equal.
        return unreadCount == conversation.unreadCount;
    }

    @Override
    public final int hashCode() {
        // Chains HashCodes helpers in field order, multiplying by 31 at each step. The member hash
        // comes first, then lastMessage, fromSelf and timestamp, and the unreadCount hash is added
        // last. member is dereferenced, so it must be non-null here.
        int result = HashCodes.addLong(HashCodes.addBoolean(HashCodes.addString(member.hashCode() * 31, 31, lastMessage), 31, fromSelf), 31, timestamp);
        return Integer.hashCode(unreadCount) + result;
    }

    @Override
    public final String toString() {
        return "Conversation(member=" + member + ", last=" + lastMessage + ", mine=" + fromSelf + ", at=" + timestamp + ", unread=" + unreadCount + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indices member 0, last 1, mine 2, at 3 and unread 4 give the seen bits 1, 2, 4, 8
            // and 0x10. Only member is marked required (false).
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.Conversation", INSTANCE, 5);
            generatedDescriptor.addElement("member", false);
            generatedDescriptor.addElement("last", true);
            generatedDescriptor.addElement("mine", true);
            generatedDescriptor.addElement("at", true);
            generatedDescriptor.addElement("unread", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nested partner uses ChatPartner's own serializer, so that class's descriptor and
            // required elements apply inside member.
            return new KSerializer[]{ChatPartner.$serializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                    LongSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final Conversation deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            int seen = 0;
            boolean fromSelf = false;
            int unreadCount = 0;
            ChatPartner member = null;
            String lastMessage = null;
            long timestamp = 0L;
            boolean decoding = true;
            while (decoding) {
                // Returns the next element index present in the input, in any order, or -1 when
                // the structure ends.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The partner held so far is passed as the previous value, and the held
                        // value becomes whatever the call returns.
                        member = (ChatPartner) input.decodeSerializableElement(descriptor, 0, ChatPartner.$serializer.INSTANCE, member);
                        seen |= 1;
                        break;
                    case 1:
                        lastMessage = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        fromSelf = input.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        timestamp = input.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        unreadCount = input.decodeIntElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    default:
                        // An index above 4 has no field, so decoding stops with an exception.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Builds the entry through the mask constructor, which enforces the required member
            // and fills in the defaults.
            return new Conversation(seen, member, lastMessage, fromSelf, timestamp, unreadCount);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Conversation value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // Writes the partner through the nested serializer first, then the scalar elements in
            // index order, with no check against defaults.
            output.encodeSerializableElement(descriptor, 0, ChatPartner.$serializer.INSTANCE, value.member);
            output.encodeStringElement(descriptor, 1, value.lastMessage);
            output.encodeBooleanElement(descriptor, 2, value.fromSelf);
            output.encodeLongElement(descriptor, 3, value.timestamp);
            output.encodeIntElement(4, value.unreadCount, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point of the serializer interface; a value of another type fails the
            // cast.
            serialize(encoder, (Conversation) value);
        }
    }
}
