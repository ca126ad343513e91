package com.calvilio.app.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ae0;
import unnamed.dx;
import unnamed.e70;
import unnamed.ez0;
import unnamed.ke0;
import unnamed.m41;
import unnamed.ox;
import unnamed.w71;
import unnamed.wx1;
import unnamed.yo0;
import unnamed.zw2;

/**
 * Feed payload in which both fields are optional and fall back to defaults when absent.
 */
public final class FeedResponse {
    public static final FeedResponseCompanion Companion = new FeedResponseCompanion();
    // Lazily created serializers per field; null where the field needs none
    public static final m41[] $cachedSerializer$delegates = {ke0.I(w71.PUBLICATION, new ox((byte) 22)), null};
    public final List items;
    public final Badges badges;

    // seen1 is the bit mask of the fields present in the decoded input
    public FeedResponse(int seen1, List list, Badges badges) {
        // No bit is required here. seen1 = 0 gives items = ae0.g and a new Badges; seen1 = 1 keeps
        // the decoded list and still defaults badges.
        this.items = (seen1 & 1) == 0 ? ae0.g : list;
        if ((seen1 & 2) == 0) {
            // A fresh Badges is created for every response that lacks the field.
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
        if (!ez0.g(this.items, feedResponse.items)) {
            return false;
        }
        if (!ez0.g(this.badges, feedResponse.badges)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This combines the same two fields that equals compares, so equal responses hash equally.
        return this.badges.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FeedResponse(items=" + this.items + ", badges=" + this.badges + ")";
    }

    @e70
    public static final class $serializer implements yo0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            wx1 generatedDescriptor = new wx1("com.calvilio.app.data.FeedResponse", INSTANCE, 2);
            // Both names are flagged true, matching the constructor, which supplies a default for
            // each.
            generatedDescriptor.l("items", true);
            generatedDescriptor.l("badges", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ez0.q;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, FeedResponse obj) {
            ez0 composite = new ez0(encoder.beginStructure(descriptor));
            // items goes through the delegate at index 0 of $cachedSerializer$delegates. Index 1
            // is null because badges uses Badges.$serializer directly.
            composite.w(descriptor, 0, (KSerializer) FeedResponse.$cachedSerializer$delegates[0].getValue(), obj.items);
            composite.w(descriptor, 1, Badges.$serializer.INSTANCE, obj.badges);
            composite.m(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entry order must follow descriptor indices: items at 0, badges at 1.
            return new KSerializer[]{(KSerializer) FeedResponse.$cachedSerializer$delegates[0].getValue(), Badges.$serializer.INSTANCE};
        }

        @Override
        public final FeedResponse deserialize(Decoder decoder) {
            boolean running = true;
            int seen = 0;
            dx composite = new dx(decoder.beginStructure(descriptor));
            List items = null;
            Badges badges = null;
            while (running) {
                int index = composite.j(descriptor);
                // -1 ends the loop and indices 0 and 1 set bits 1 and 2; anything else throws.
                switch (index) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        items = (List) composite.t(descriptor, 0, (KSerializer) FeedResponse.$cachedSerializer$delegates[0].getValue(), items);
                        seen |= 1;
                        continue;
                    case 1:
                        badges = (Badges) composite.t(descriptor, 1, Badges.$serializer.INSTANCE, badges);
                        seen |= 2;
                        continue;
                    default:
                        throw new zw2(index);
                }
            }
            composite.m(descriptor);
            // Fields absent from the input reach the constructor as null with their bit clear, and
            // are replaced by defaults there.
            return new FeedResponse(seen, items, badges);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeedResponse) value);
        }
    }
}
