/*
 * Wraps a list of conversations and an optional Me value for transport, with a serializer for the
 * pair. The list serializer is kept in a lazily built, shared $childSerializers entry, and Me is
 * read through Me.$serializer, wrapped as nullable. The conversations element is required, so
 * decoding fails without it. The me element may be absent or an explicit null, and either way the
 * field is null. equals, hashCode and toString cover both fields.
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

import unnamed.ChildSerializerFactory;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class ConversationsResponse {
    public static final ConversationsResponseCompanion Companion = new ConversationsResponseCompanion();
    // Lazily created serializer of the conversation list; null where a built-in serializer is used.
    public static final Lazy[] $childSerializers;
    /**
     * Element 0 and required; hashCode dereferences it.
     */
    public final List conversations;
    /**
     * Null when the me element is absent or is an explicit null in the input.
     */
    public final Me me;

    static {
        // Entry 0 is the list serializer, built on its first getValue. Entry 1 is null because me
        // uses Me.$serializer directly.
        ChildSerializerFactory conversationsFactory = new ChildSerializerFactory((byte) 18);
        // PUBLICATION lets concurrent first calls each run the factory, but all callers then see
        // the first stored serializer.
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, conversationsFactory), null};
    }

    // Used by the serializer; each bit of seen marks an element that was present in the input.
    public ConversationsResponse(int seen, List conversations, Me owner) {
        // conversations is required
        if (1 != (seen & 1)) {
            // Example: input with only me gives seen 2, and 2 & 1 is 0, so the missing
            // conversations element is reported; the throw below only ends the branch.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversations = conversations;
        // Bit 2 marks the me element. With seen 1, me stays null; with seen 3, the decoded value
        // is kept, and that value may itself be null.
        if ((seen & 2) == 0) {
            this.me = null;
            return;
        }
        this.me = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConversationsResponse)) return false;
        ConversationsResponse response = (ConversationsResponse) other;
        if (!Intrinsics.areEqual(conversations, response.conversations)) return false;
        // Intrinsics.areEqual lets a null me match only another null me.
        return Intrinsics.areEqual(me, response.me);
    }

    @Override
    public final int hashCode() {
        // The conversations hash times 31, plus the me hash, or 0 when me is null.
        int result = conversations.hashCode() * 31;
        Me owner = this.me;
        return result + (owner == null ? 0 : owner.hashCode());
    }

    @Override
    public final String toString() {
        return "ConversationsResponse(conversations=" + conversations + ", me=" + me + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.ConversationsResponse", INSTANCE, 2);
            // Element 0 is required (false) and element 1 is optional (true), giving the seen bits
            // 1 and 2.
            generatedDescriptor.addElement("conversations", false);
            generatedDescriptor.addElement("me", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Forces the lazy list serializer; Me's serializer is wrapped nullable so that a null
            // me can be encoded and decoded.
            return new KSerializer[]{(KSerializer) ConversationsResponse.$childSerializers[0].getValue(),
                    BuiltinSerializersKt.getNullable(Me.$serializer.INSTANCE)};
        }

        @Override
        public final ConversationsResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            Lazy[] serializers = ConversationsResponse.$childSerializers;
            List conversations = null;
            boolean decoding = true;
            int seen = 0;
            Me owner = null;
            while (decoding) {
                // Returns the next element index present in the input, in any order, or -1 when
                // the structure ends.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Decodes with the same lazy list serializer that childSerializers
                        // exposes, passing the list held so far as the previous value.
                        conversations = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), conversations);
                        seen |= 1;
                        break;
                    case 1:
                        // Nullable decoding stores an explicit null while still setting bit 2.
                        owner = (Me) input.decodeNullableSerializableElement(descriptor, 1, Me.$serializer.INSTANCE, owner);
                        seen |= 2;
                        break;
                    default:
                        // Any index above 1 has no field, so decoding stops with an exception.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The mask constructor rejects the result here if conversations never appeared.
            return new ConversationsResponse(seen, conversations, owner);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ConversationsResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // Writes the list with the lazy serializer, then me through the nullable path, so a
            // null me is still passed to the encoder.
            output.encodeSerializableElement(descriptor, 0, (KSerializer) ConversationsResponse.$childSerializers[0].getValue(), value.conversations);
            output.encodeNullableSerializableElement(descriptor, 1, Me.$serializer.INSTANCE, value.me);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point of the serializer interface; a value of another type fails the
            // cast.
            serialize(encoder, (ConversationsResponse) value);
        }
    }
}
