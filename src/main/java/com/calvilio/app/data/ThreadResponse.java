/*
 * Holds one chat thread: the partner, the list of messages, a flag for whether more messages
 * exist, and a CanSend value. The nested $serializer turns it to and from kotlinx.serialization
 * formats. When decoding, it reads elements by index and records each one it sees as a bit in an
 * int mask. It then passes the mask to the field constructor, which throws if member or messages
 * is missing and otherwise fills in defaults for the rest. $childSerializers holds the list
 * serializer, which is built once on first use and shared by childSerializers, deserialize and
 * serialize.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ThreadResponse {
    /**
     * The static entry point for the serializer; ThreadResponseCompanion.serializer() returns
     * $serializer.INSTANCE.
     */
    public static final ThreadResponseCompanion Companion = new ThreadResponseCompanion();
    // Only the messages list needs a lazily created serializer.
    public static final Lazy[] $childSerializers = new Lazy[]{
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> BuiltinSerializersKt.ListSerializer(Message.$serializer.INSTANCE)),
            null,
            null};
    /**
     * Required element: decoding without it fails in the constructor's mask check.
     */
    public final ChatPartner member;
    /**
     * Required element, bit 2 of the mask; its serializer is the lazy ListSerializer at index 1 of
     * $childSerializers.
     */
    public final List<Message> messages;
    /**
     * Optional element, bit 4; false when it is absent from the input.
     */
    public final boolean more;
    /**
     * Optional element, bit 8; a fresh CanSend() when it is absent from the input.
     */
    public final CanSend canSend;

    // Used by the serializer; the bits of seen mark the fields that were read.
    public ThreadResponse(int seen, ChatPartner member, List<Message> messages, boolean more, CanSend canSend) {
        // Bits 1 and 2 mark member and messages. For example, seen = 5 (member and more read)
        // gives 5 & 3 = 1, so this throws a missing-field exception built from the mask, the
        // required mask 3 and the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.member = member;
        this.messages = messages;
        // A false bit means more was never read, so the decoded argument is ignored and false is
        // stored.
        if ((seen & 4) == 0) {
            this.more = false;
        } else {
            this.more = more;
        }
        // The early return keeps the final field assigned exactly once on each path.
        if ((seen & 8) == 0) {
            this.canSend = new CanSend();
            return;
        }
        this.canSend = canSend;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadResponse)) {
            return false;
        }
        ThreadResponse response = (ThreadResponse) other;
        // Intrinsics.areEqual compares with equals but treats two nulls as equal, so null
        // references here do not throw.
        if (!Intrinsics.areEqual(member, response.member)) {
            return false;
        }
        if (!Intrinsics.areEqual(messages, response.messages)) {
            return false;
        }
        if (more != response.more) {
            return false;
        }
        if (!Intrinsics.areEqual(canSend, response.canSend)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: ((member*31 + messages)*31 +
        // more)*31 + canSend. This agrees with equals because both use the same four fields.
        int result = member.hashCode() * 31;
        result = (Boolean.hashCode(more) + (messages.hashCode() + result) * 31) * 31;
        return canSend.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ThreadResponse(member=" + member + ", messages=" + messages + ", more=" + more + ", canSend=" + canSend + ")";
    }

    /**
     * A stateless codec reached through INSTANCE; the descriptor and element indices 0 to 3 are
     * shared by all of its methods.
     */
    public static final class $serializer implements GeneratedSerializer<ThreadResponse> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices that deserialize switches on. The second argument
            // marks whether an element is optional, so only more and canSend may be left out.
            PluginGeneratedSerialDescriptor generatedDescriptor =
                    new PluginGeneratedSerialDescriptor("com.calvilio.app.data.ThreadResponse", INSTANCE, 4);
            generatedDescriptor.addElement("member", false);
            generatedDescriptor.addElement("messages", false);
            generatedDescriptor.addElement("more", true);
            generatedDescriptor.addElement("canSend", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy[] childSerializers = ThreadResponse.$childSerializers;
            return new KSerializer[]{ChatPartner.$serializer.INSTANCE, (KSerializer) childSerializers[1].getValue(),
                    BooleanSerializer.INSTANCE, CanSend.$serializer.INSTANCE};
        }

        @Override
        public final ThreadResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = ThreadResponse.$childSerializers;
            int seen = 0;
            boolean more = false;
            ChatPartner member = null;
            List<Message> messages = null;
            CanSend canSend = null;
            boolean reading = true;
            // Reads elements in whatever order the decoder reports them. -1 ends the structure,
            // and any index outside 0 to 3 throws UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value decoded so far is passed as the previous value, which matters
                        // if the input repeats the element.
                        member = (ChatPartner) composite.decodeSerializableElement(descriptor, 0,
                                ChatPartner.$serializer.INSTANCE, member);
                        // Each case sets its own mask bit, and the constructor later checks these
                        // bits for required and defaulted fields.
                        seen |= 1;
                        break;
                    case 1:
                        messages = (List<Message>) composite.decodeSerializableElement(descriptor, 1,
                                (KSerializer) childSerializers[1].getValue(), messages);
                        seen |= 2;
                        break;
                    case 2:
                        more = composite.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        canSend = (CanSend) composite.decodeSerializableElement(descriptor, 3,
                                CanSend.$serializer.INSTANCE, canSend);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing-field error is raised only
            // after the whole object has been read.
            composite.endStructure(descriptor);
            return new ThreadResponse(seen, member, messages, more, canSend);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, ThreadResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = ThreadResponse.$childSerializers;
            // Writes all four elements in index order, including more and canSend, with no check
            // here for default values.
            composite.encodeSerializableElement(descriptor, 0, ChatPartner.$serializer.INSTANCE, value.member);
            composite.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), value.messages);
            composite.encodeBooleanElement(descriptor, 2, value.more);
            composite.encodeSerializableElement(descriptor, 3, CanSend.$serializer.INSTANCE, value.canSend);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // ThreadResponse has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
