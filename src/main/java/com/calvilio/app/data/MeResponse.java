package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.dx;
import unnamed.e70;
import unnamed.ez0;
import unnamed.wx1;
import unnamed.Updater;
import unnamed.yo0;
import unnamed.zw2;

/**
 * Response wrapping a Me, in which me is required and badges defaults to a new Badges.
 */
public final class MeResponse {
    public static final MeResponseCompanion Companion = new MeResponseCompanion();
    public final Me me;
    public final Badges badges;

    // seen1 is the bit mask of the fields present in the decoded input
    public MeResponse(int seen1, Me me, Badges badges) {
        // Only bit 0 (me) is required. seen1 = 1 gives a new Badges, while seen1 = 2 (badges only)
        // does not return normally.
        if (1 != (seen1 & 1)) {
            Updater.N(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing keeps me from being left
            // unassigned.
            throw null;
        } else {
            this.me = me;
            if ((seen1 & 2) == 0) {
                this.badges = new Badges();
            } else {
                this.badges = badges;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeResponse)) {
            return false;
        }
        MeResponse meResponse = (MeResponse) obj;
        if (!ez0.g(this.me, meResponse.me)) {
            return false;
        }
        if (!ez0.g(this.badges, meResponse.badges)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This combines the same two fields that equals compares, so equal responses hash equally.
        return this.badges.hashCode() + (this.me.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MeResponse(me=" + this.me + ", badges=" + this.badges + ")";
    }

    @e70
    public static final class $serializer implements yo0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            wx1 generatedDescriptor = new wx1("com.calvilio.app.data.MeResponse", INSTANCE, 2);
            // me is flagged false and badges true, matching the constructor, where only badges has
            // a default.
            generatedDescriptor.l("me", false);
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

        public final void serialize(Encoder encoder, MeResponse meResponse) {
            ez0 composite = new ez0(encoder.beginStructure(descriptor));
            composite.w(descriptor, 0, Me.$serializer.INSTANCE, meResponse.me);
            composite.w(descriptor, 1, Badges.$serializer.INSTANCE, meResponse.badges);
            composite.m(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Me.$serializer.INSTANCE, Badges.$serializer.INSTANCE};
        }

        @Override
        public final MeResponse deserialize(Decoder decoder) {
            boolean running = true;
            int seen = 0;
            dx composite = new dx(decoder.beginStructure(descriptor));
            Me me = null;
            Badges badges = null;
            while (running) {
                // -1 ends the loop, and indices 0 and 1 set bits 1 and 2; anything else throws.
                int index = composite.j(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new zw2(index);
                        }
                        badges = (Badges) composite.t(descriptor, 1, Badges.$serializer.INSTANCE, badges);
                        seen |= 2;
                    } else {
                        // The nested me is decoded with Me.$serializer, whose Me constructor in
                        // turn requires id and name.
                        me = (Me) composite.t(descriptor, 0, Me.$serializer.INSTANCE, me);
                        seen |= 1;
                    }
                } else {
                    running = false;
                }
            }
            composite.m(descriptor);
            return new MeResponse(seen, me, badges);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MeResponse) value);
        }
    }
}
