/*
 * Holds a feed reply made of a list of items and a Badges object, with a kotlinx.serialization
 * serializer that maps both to and from a structured format. Both elements are optional. The
 * decoder records which ones arrived in a bit mask, and the constructor fills in the rest with an
 * empty list or a new Badges. Items go through a list serializer held lazily in $childSerializers;
 * serialize, deserialize and childSerializers all fetch it by index 0. Badges goes straight to the
 * Badges serializer.
 */
package com.calvilio.app.data;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.JsonListSerializerFactory;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class FeedResponse {
    public static final FeedResponseCompanion Companion = new FeedResponseCompanion();
    // Lazily created serializers per field; null where the field needs none
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new JsonListSerializerFactory((byte) 22)), null};
    /**
     * A raw List; its elements are whatever the serializer in $childSerializers[0] produces.
     */
    public final List items;
    public final Badges badges;

    // seen1 is the bit mask of the fields present in the decoded input
    public FeedResponse(int seen1, List items, Badges badges) {
        // No bit is required here. seen1 = 0 gives items = EmptyList.INSTANCE and a new Badges; seen1 = 1 keeps
        // the decoded items and still defaults badges.
        this.items = (seen1 & 1) == 0 ? EmptyList.INSTANCE : items;
        // Bit 2 is set only when a badges element was decoded.
        if ((seen1 & 2) == 0) {
            this.badges = new Badges();
            return;
        } else {
            this.badges = badges;
            return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedResponse)) {
            return false;
        }
        FeedResponse feedResponse = (FeedResponse) obj;
        if (!Intrinsics.areEqual(this.items, feedResponse.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, feedResponse.badges)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes items.hashCode() * 31 + badges.hashCode(), which uses the same two fields that
        // equals compares.
        return this.badges.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FeedResponse(items=" + this.items + ", badges=" + this.badges + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.FeedResponse", INSTANCE, 2);
            // The true flag marks each element as optional, which matches the constructor's
            // defaults for both bits.
            generatedDescriptor.addElement("items", true);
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

        public final void serialize(Encoder encoder, FeedResponse response) {
            StructureEncoder composite = new StructureEncoder(encoder.beginStructure(descriptor));
            // Both elements are written every time, including an empty list or a default Badges,
            // because nothing here checks whether a value is the default.
            composite.encodeSerializableElement(descriptor, 0, (KSerializer) FeedResponse.$childSerializers[0].getValue(), response.items);
            composite.encodeSerializableElement(descriptor, 1, Badges.$serializer.INSTANCE, response.badges);
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) FeedResponse.$childSerializers[0].getValue(), Badges.$serializer.INSTANCE};
        }

        @Override
        public final FeedResponse deserialize(Decoder decoder) {
            boolean running = true;
            int seen = 0;
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(descriptor));
            List items = null;
            Badges badges = null;
            while (running) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        // The current items value is passed as the previous value, so if the
                        // element appears again the list serializer has the earlier result
                        // available.
                        items = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) FeedResponse.$childSerializers[0].getValue(), items);
                        seen |= 1;
                        continue;
                    case 1:
                        badges = (Badges) composite.decodeSerializableElement(descriptor, 1, Badges.$serializer.INSTANCE, badges);
                        seen |= 2;
                        continue;
                    default:
                        // Any index beyond the two elements is rejected.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // A missing element leaves its local null and its bit clear. The constructor then
            // substitutes the default, so that null never reaches the fields.
            return new FeedResponse(seen, items, badges);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeedResponse) value);
        }
    }
}
