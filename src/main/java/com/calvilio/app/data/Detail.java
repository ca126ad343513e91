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

/**
 * A label/value pair.
 */
public final class Detail {
    public static final DetailCompanion Companion = new DetailCompanion();

    public final String label;
    public final String value;

    // seen1 is the bit mask of the fields present in the decoded input
    public Detail(int seen1, String label, String value) {
        // Both fields are required: mask 3 covers bit 0 (label) and bit 1 (value). If either bit
        // is clear, the constructor never returns normally, so no Detail is built with a field
        // unset.
        if (3 != (seen1 & 3)) {
            Updater.N(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // This is reached only if the call above returns. Throwing here keeps the final fields
            // from ever being left unassigned.
            throw null;
        } else {
            this.label = label;
            this.value = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Detail)) {
            return false;
        }
        Detail detail = (Detail) obj;
        if (!ez0.g(this.label, detail.label)) {
            return false;
        }
        if (!ez0.g(this.value, detail.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This combines the same two fields that equals compares, so equal Details hash equally.
        // Both fields are dereferenced directly, with no null check.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return lz1.j("Detail(label=", this.label, ", value=", this.value, ")");
    }

    @e70
    public static final class $serializer implements yo0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of these names fixes indices 0 and 1 used by serialize, deserialize and
            // childSerializers. Reordering one without the others would swap label and value.
            wx1 generatedDescriptor = new wx1("com.calvilio.app.data.Detail", INSTANCE, 2);
            generatedDescriptor.l("label", false);
            generatedDescriptor.l("value", false);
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

        public final void serialize(Encoder encoder, Detail detail) {
            ez0 composite = new ez0(encoder.beginStructure(descriptor));
            composite.x(descriptor, 0, detail.label);
            composite.x(descriptor, 1, detail.value);
            composite.m(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            yk2 stringSerializer = yk2.a;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Detail deserialize(Decoder decoder) {
            boolean running = true;
            int seen = 0;
            dx composite = new dx(decoder.beginStructure(descriptor));
            String label = null;
            String value = null;
            while (running) {
                // Fields may arrive in any order, and each sets its own bit in seen. -1 ends the
                // loop, and any index other than 0 or 1 throws.
                int index = composite.j(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new zw2(index);
                        }
                        value = composite.g(descriptor, 1);
                        seen |= 2;
                    } else {
                        label = composite.g(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    running = false;
                }
            }
            composite.m(descriptor);
            // Missing fields are rejected by the constructor, not by this loop.
            return new Detail(seen, label, value);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Detail) value);
        }
    }
}
