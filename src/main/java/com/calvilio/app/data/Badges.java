/*
 * Models six integer counters, notify, viewedme, favoritedme, smiles, messages and online, and
 * converts them through the nested $serializer. Every element is optional and defaults to 0, both
 * in the no-argument constructor and in the masked constructor used by deserialize. As a result,
 * an instance decoded from an empty object equals new Badges(). Deserialize dispatches on the
 * element index in a switch and sets bit n of a mask for element n. Serialize writes all six
 * counters in index order, and equals and hashCode cover all six fields.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.HashCodes;
import unnamed.StringConcat;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class Badges {
    public static final BadgesCompanion Companion = new BadgesCompanion();

    public final int favoritedme;

    public final int messages;

    public final int notify;

    public final int online;

    public final int smiles;

    public final int viewedme;

    /**
     * All counters start at 0, the same defaults the masked constructor gives to absent elements.
     */
    public Badges() {
        this.notify = 0;
        this.viewedme = 0;
        this.favoritedme = 0;
        this.smiles = 0;
        this.messages = 0;
        this.online = 0;
    }

    // Bit n of seenMask is set when element n was present in the decoded input.
    public Badges(int seenMask, int notify, int viewedme, int favoritedme, int smiles, int messages, int online) {
        // Each mask value from 1 to 32 guards one counter in element order. For example, input
        // with only messages set to 3 gives seenMask 16, so messages is 3 and the other five
        // counters are 0.
        if ((seenMask & 1) == 0) {
            this.notify = 0;
        } else {
            this.notify = notify;
        }
        if ((seenMask & 2) == 0) {
            this.viewedme = 0;
        } else {
            this.viewedme = viewedme;
        }
        if ((seenMask & 4) == 0) {
            this.favoritedme = 0;
        } else {
            this.favoritedme = favoritedme;
        }
        if ((seenMask & 8) == 0) {
            this.smiles = 0;
        } else {
            this.smiles = smiles;
        }
        if ((seenMask & 16) == 0) {
            this.messages = 0;
        } else {
            this.messages = messages;
        }
        if ((seenMask & 32) == 0) {
            this.online = 0;
        } else {
            this.online = online;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Badges)) {
            return false;
        }
        Badges badges = (Badges) obj;
        // Compares the counters in element order and returns false at the first difference.
        if (this.notify != badges.notify) {
            return false;
        }
        if (this.viewedme != badges.viewedme) {
            return false;
        }
        if (this.favoritedme != badges.favoritedme) {
            return false;
        }
        if (this.smiles != badges.smiles) {
            return false;
        }
        if (this.messages != badges.messages) {
            return false;
        }
        return this.online == badges.online;
    }

    @Override
    public final int hashCode() {
        // Starts from notify's hash times 31 and folds viewedme, favoritedme, smiles and messages
        // through HashCodes.addInt, passing 31 each time. online's hash is added last with no
        // further multiply, so reordering these steps changes every hash.
        int notifyHash = Integer.hashCode(this.notify) * 31;
        int viewedmeHash = HashCodes.addInt(this.viewedme, notifyHash, 31);
        int favoritedmeHash = HashCodes.addInt(this.favoritedme, viewedmeHash, 31);
        int smilesHash = HashCodes.addInt(this.smiles, favoritedmeHash, 31);
        int messagesHash = HashCodes.addInt(this.messages, smilesHash, 31);
        return Integer.hashCode(this.online) + messagesHash;
    }

    @Override
    public final String toString() {
        return StringConcat.builderOf("Badges(notify=", this.notify, ", viewedme=", this.viewedme, ", favoritedme=").append(this.favoritedme).append(", smiles=").append(this.smiles)
                .append(", messages=").append(this.messages).append(", online=").append(this.online).append(")").toString();
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Six elements, all optional. Their order fixes indices 0 to 5 and the mask bit each
            // one sets.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.Badges", INSTANCE, 6);
            generatedDescriptor.addElement("notify", true);
            generatedDescriptor.addElement("viewedme", true);
            generatedDescriptor.addElement("favoritedme", true);
            generatedDescriptor.addElement("smiles", true);
            generatedDescriptor.addElement("messages", true);
            generatedDescriptor.addElement("online", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Every slot holds IntSerializer, and the array length must equal the element count of
            // 6.
            KSerializer[] serializers = new KSerializer[6];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            serializers[4] = intSerializer;
            serializers[5] = intSerializer;
            return serializers;
        }

        @Override
        public final Badges deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            // The counter locals start at 0. For absent elements the fields take their value from
            // the seenMask check rather than from these locals, and both paths give 0 here.
            int reading = 1;
            int seenMask = 0;
            int notify = 0;
            int viewedme = 0;
            int favoritedme = 0;
            int smiles = 0;
            int messages = 0;
            int online = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 marks the end of the structure and clears reading so the loop exits.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        notify = input.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        viewedme = input.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        favoritedme = input.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        smiles = input.decodeIntElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        messages = input.decodeIntElement(descriptor, 4);
                        // 0x10 and 0x20 are the mask values 16 and 32, for elements 4 and 5.
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        online = input.decodeIntElement(descriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    default:
                        // Indices beyond 5 are rejected rather than ignored.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before the masked constructor applies defaults.
            input.endStructure(descriptor);
            return new Badges(seenMask, notify, viewedme, favoritedme, smiles, messages, online);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Badges badges) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // All six counters are written on every call, zeros included, in the same order as the
            // descriptor's elements.
            output.encodeIntElement(0, badges.notify, descriptor);
            output.encodeIntElement(1, badges.viewedme, descriptor);
            output.encodeIntElement(2, badges.favoritedme, descriptor);
            output.encodeIntElement(3, badges.smiles, descriptor);
            output.encodeIntElement(4, badges.messages, descriptor);
            output.encodeIntElement(5, badges.online, descriptor);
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
            serialize(encoder, (Badges) value);
        }
    }
}
