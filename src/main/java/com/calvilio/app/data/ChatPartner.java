/*
 * Holds one chat partner's id, name, optional photo and online flag, and pairs it with a
 * kotlinx.serialization serializer that maps these fields to the elements id, name, photo and
 * online. Decoding reads elements in whatever order the input gives them and records each one it
 * sees in a bit mask. It then passes the values and the mask to the mask constructor, which
 * rejects input lacking id or name and fills photo with null and online with false when they are
 * absent. Encoding writes all four elements in descriptor order, and equals, hashCode and toString
 * cover the same four fields.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HashCodes;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class ChatPartner {
    public static final ChatPartnerCompanion Companion = new ChatPartnerCompanion();
    /**
     * Carried under the element name id, not memberId; hashCode dereferences it, so it must be
     * non-null there.
     */
    public final String memberId;
    public final String name;
    /**
     * Null when the photo element is absent or is an explicit null, and for every instance built
     * with the two-argument constructor.
     */
    public final String photo;
    /**
     * False when the online element is absent from the input.
     */
    public final boolean online;

    // Used by the serializer; each bit of seen marks an element that was present in the input.
    public ChatPartner(int seen, String memberId, String name, String photo, boolean online) {
        // id and name are required
        if (3 != (seen & 3)) {
            // Mask 3 covers bit 1 (id) and bit 2 (name). For example, input with only id and photo
            // gives seen 5, and 5 & 3 is 1, not 3. The library call then uses seen, the mask and
            // the descriptor to report the missing element.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line only ends the branch; the
            // final fields are never assigned on this path.
            throw null;
        }
        this.memberId = memberId;
        this.name = name;
        // Bit 4 marks photo. For example, seen 11 (id 1 + name 2 + online 8) leaves it clear, so
        // photo is set to null and the argument is ignored.
        if ((seen & 4) == 0) {
            this.photo = null;
        } else {
            this.photo = photo;
        }
        // Bit 8 marks online. With seen 11 it is set, so the decoded flag is kept; with seen 3 the
        // default false applies.
        if ((seen & 8) == 0) {
            this.online = false;
            return;
        }
        this.online = online;
    }

    /**
     * Builds a partner directly from code, with no mask check; photo and online get the same
     * defaults the mask constructor uses when those elements are absent.
     */
    public ChatPartner(String memberId, String name) {
        super();
        this.memberId = memberId;
        this.name = name;
        this.photo = null;
        this.online = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatPartner)) return false;
        ChatPartner partner = (ChatPartner) other;
        if (!Intrinsics.areEqual(this.memberId, partner.memberId)) return false;
        if (!Intrinsics.areEqual(this.name, partner.name)) return false;
        // Intrinsics.areEqual treats two nulls as equal, so a null photo matches only another null
        // photo.
        if (!Intrinsics.areEqual(this.photo, partner.photo)) return false;
        return this.online == partner.online;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The memberId hash times 31 is
        // combined with name through HashCodes.addString. Then the photo hash (0 when null) is
        // added and the sum is multiplied by 31. The online hash is added last.
        int result = HashCodes.addString(this.memberId.hashCode() * 31, 31, this.name);
        int photoHash;
        if (this.photo == null) {
            photoHash = 0;
        } else {
            photoHash = this.photo.hashCode();
        }
        int withPhoto = (result + photoHash) * 31;
        return Boolean.hashCode(this.online) + withPhoto;
    }

    @Override
    public String toString() {
        return "ChatPartner(id=" + this.memberId + ", name=" + this.name + ", photo=" + this.photo + ", online=" + this.online + ')';
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices follow the addElement order (id 0, name 1, photo 2, online 3), and
            // each seen bit is 1 shifted left by its index. The true flag marks photo and online
            // as optional, which is why only they may be missing.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.ChatPartner", INSTANCE, 4);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("photo", true);
            generatedDescriptor.addElement("online", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Listed in the same order as the descriptor. The photo serializer is made nullable so
            // that an explicit null in the input decodes instead of failing.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
        }

        @Override
        public final ChatPartner deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            int seen = 0;
            boolean online = false;
            String memberId = null;
            String name = null;
            String photo = null;
            boolean decoding = true;
            while (decoding) {
                // Returns the index of the next element present in the input, or -1 once the
                // structure ends. Elements may arrive in any order; only the seen bits record
                // which ones appeared.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        memberId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The photo held so far is passed as the previous value. Nullable decoding
                        // lets an explicit null be stored while bit 4 is still set.
                        photo = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, photo);
                        seen |= 4;
                        break;
                    case 3:
                        online = input.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        // An index above 3 has no matching field, so decoding stops with an
                        // exception.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure in the decoder before the mask constructor checks the required
            // elements.
            input.endStructure(descriptor);
            return new ChatPartner(seen, memberId, name, photo, online);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ChatPartner value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // No default check is made here: every element, including a null photo and a false
            // online, is handed to the encoder in index order.
            output.encodeStringElement(descriptor, 0, value.memberId);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.photo);
            output.encodeBooleanElement(descriptor, 3, value.online);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point of the serializer interface; a value of another type fails the cast
         * with ClassCastException.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChatPartner) value);
        }
    }
}
