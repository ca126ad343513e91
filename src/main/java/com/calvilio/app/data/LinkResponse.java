package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.dx;
import unnamed.e70;
import unnamed.ez0;
import unnamed.lz1;
import unnamed.wx1;
import unnamed.Updater;
import unnamed.yk2;
import unnamed.yo0;
import unnamed.zw2;

public final class LinkResponse {
    public static final LinkResponseCompanion Companion = new LinkResponseCompanion();
    public final String url;

    // seen1 is the bit mask of the fields present in the decoded input
    public LinkResponse(String url, int seen1) {
        // Unlike the other types, the mask comes second here, so callers pass (url, seen1). url is
        // required: bit 0 must be set.
        if (1 != (seen1 & 1)) {
            Updater.N(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing keeps url from being left
            // unassigned.
            throw null;
        } else {
            this.url = url;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkResponse)) {
            return false;
        }
        LinkResponse linkResponse = (LinkResponse) obj;
        if (!ez0.g(this.url, linkResponse.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // url is hashed directly, with no null check.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return lz1.i("LinkResponse(url=", this.url, ")");
    }

    @e70
    public static final class $serializer implements yo0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // There is a single field, so only index 0 is valid in serialize and deserialize.
            wx1 generatedDescriptor = new wx1("com.calvilio.app.data.LinkResponse", INSTANCE, 1);
            generatedDescriptor.l("url", false);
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

        public final void serialize(Encoder encoder, LinkResponse linkResponse) {
            ez0 composite = new ez0(encoder.beginStructure(descriptor));
            composite.x(descriptor, 0, linkResponse.url);
            composite.m(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{yk2.a};
        }

        @Override
        public final LinkResponse deserialize(Decoder decoder) {
            boolean running = true;
            dx composite = new dx(decoder.beginStructure(descriptor));
            int seen = 0;
            String url = null;
            while (running) {
                // Only index 0 is accepted; any other index throws, and -1 ends the loop.
                int index = composite.j(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new zw2(index);
                    }
                    url = composite.g(descriptor, 0);
                    seen |= 1;
                } else {
                    running = false;
                }
            }
            composite.m(descriptor);
            // The argument order matches this constructor's (url, mask) signature.
            return new LinkResponse(url, seen);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LinkResponse) value);
        }
    }
}
