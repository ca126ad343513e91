/*
 * Models file metadata, made up of a name, a type string, a long size, an image flag and a url,
 * and converts it through the nested $serializer. All five elements are optional. The masked
 * constructor fills absent strings with "", size with 0 and image with false, so string fields
 * left out of the input are never null. Deserialize reads elements in any order and sets bit n for
 * element n. Serialize writes all five elements in index order, and equals and hashCode cover the
 * same fields.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HashCodes;
import unnamed.StringConcat;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class ChatFile {
    public static final ChatFileCompanion Companion = new ChatFileCompanion();
    public final boolean image;
    public final String name;
    public final long size;
    public final String type;
    public final String url;

    // Bit n of seenMask is set when element n was present in the decoded input.
    public ChatFile(int seenMask, String name, String type, long size, boolean image, String url) {
        // Mask values 1, 2, 4, 8 and 16 guard name, type, size, image and url. For example, input
        // with only name "a.png" and image true gives seenMask 9, so type and url are "" and size
        // is 0.
        this.name = (seenMask & 1) == 0 ? "" : name;
        if ((seenMask & 2) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seenMask & 4) == 0) {
            // An absent size is 0, which cannot be told apart from an explicit 0.
            this.size = 0;
        } else {
            this.size = size;
        }
        if ((seenMask & 8) == 0) {
            this.image = false;
        } else {
            this.image = image;
        }
        if ((seenMask & 16) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatFile)) {
            return false;
        }
        ChatFile chatFile = (ChatFile) obj;
        if (!Intrinsics.areEqual(this.name, chatFile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, chatFile.type)) {
            return false;
        }
        // size compares as a primitive long, while the three strings use null-aware equality.
        if (this.size != chatFile.size) {
            return false;
        }
        if (this.image != chatFile.image) {
            return false;
        }
        return Intrinsics.areEqual(this.url, chatFile.url);
    }

    @Override
    public final int hashCode() {
        // Starts with name's hash times 31 and folds type, size and image through the HashCodes
        // helpers, passing 31 each time, then adds url's hash with no further multiply. name and
        // url are dereferenced directly, so both must be non-null.
        int imageHash = HashCodes.addBoolean(HashCodes.addLong(HashCodes.addString(this.name.hashCode() * 31, 31, this.type), 31, this.size), 31, this.image);
        return this.url.hashCode() + imageHash;
    }

    @Override
    public final String toString() {
        return StringConcat.builderOf("ChatFile(name=", this.name, ", type=", this.type, ", size=").append(this.size).append(", image=").append(this.image)
                .append(", url=").append(this.url).append(")").toString();
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five optional elements. Their order fixes indices 0 to 4 and the mask bit each one
            // sets, as used by childSerializers, deserialize and serialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.ChatFile", INSTANCE, 5);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("size", true);
            generatedDescriptor.addElement("image", true);
            generatedDescriptor.addElement("url", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order must follow element indices. Only size uses LongSerializer and only image uses
            // BooleanSerializer.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = LongSerializer.INSTANCE;
            serializers[3] = BooleanSerializer.INSTANCE;
            serializers[4] = stringSerializer;
            return serializers;
        }

        @Override
        public final ChatFile deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            // String locals start null and size starts 0. When an element is absent the
            // constructor replaces these with its own defaults, so the null never reaches a field.
            int seenMask = 0;
            boolean image = false;
            String name = null;
            String type = null;
            String url = null;
            long size = 0L;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        // Indices beyond 4 are rejected rather than skipped.
                                        throw new UnknownFieldException(index);
                                    }
                                    url = input.decodeStringElement(descriptor, 4);
                                    seenMask |= 0x10;
                                    continue;
                                }
                                image = input.decodeBooleanElement(descriptor, 3);
                                seenMask |= 8;
                                continue;
                            }
                            // Read as a long element, matching LongSerializer in slot 2.
                            size = input.decodeLongElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        type = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    name = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            // Closes the structure before construction, so defaults are applied only after the
            // whole structure is read.
            input.endStructure(descriptor);
            return new ChatFile(seenMask, name, type, size, image, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ChatFile file) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // Every element is written on every call, including empty strings, a zero size and
            // false.
            output.encodeStringElement(descriptor, 0, file.name);
            output.encodeStringElement(descriptor, 1, file.type);
            output.encodeLongElement(descriptor, 2, file.size);
            output.encodeBooleanElement(descriptor, 3, file.image);
            output.encodeStringElement(descriptor, 4, file.url);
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
            serialize(encoder, (ChatFile) value);
        }
    }
}
