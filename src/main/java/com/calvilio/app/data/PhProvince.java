package com.calvilio.app.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.b11;
import unnamed.dx;
import unnamed.e70;
import unnamed.ez0;
import unnamed.ke0;
import unnamed.m41;
import unnamed.w71;
import unnamed.wx1;
import unnamed.Updater;
import unnamed.yk2;
import unnamed.yo0;
import unnamed.zw2;

/**
 * A province with its cities. Both elements are required and neither has a default, so decoding
 * fails unless both are present.
 */
public final class PhProvince {
    public static final PhProvinceCompanion Companion = new PhProvinceCompanion();
    /**
     * Slot 1 holds the cities serializer. Slot 0 is null because province uses a serializer named
     * directly. Slot indices match the descriptor.
     */
    public static final m41[] serializers = {null, ke0.I(w71.PUBLICATION, new b11((byte) 29))};
    public final List cities;
    public final String province;

    public PhProvince(int mask, String province, List cities) {
        // The low two bits must both be set: 1 for province and 2 for cities. Anything less runs
        // the call and the throw null after it.
        if (3 != (mask & 3)) {
            Updater.N(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.province = province;
        this.cities = cities;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhProvince)) {
            return false;
        }
        PhProvince phProvince = (PhProvince) obj;
        if (!ez0.g(this.province, phProvince.province)) {
            return false;
        }
        if (!ez0.g(this.cities, phProvince.cities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a province hash of 2 and a cities hash of 5 give 2 * 31 + 5 = 67. Swapping
        // which field is multiplied changes the result.
        return this.cities.hashCode() + (this.province.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PhProvince(province=" + this.province + ", cities=" + this.cities + ")";
    }

    @e70
    public static final class $serializer implements yo0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            wx1 generatedDescriptor = new wx1("com.calvilio.app.data.PhProvince", INSTANCE, 2);
            generatedDescriptor.l("province", false);
            generatedDescriptor.l("cities", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            m41[] lazySerializers = PhProvince.serializers;
            return new KSerializer[]{yk2.a, (KSerializer) lazySerializers[1].getValue()};
        }

        @Override
        public PhProvince deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            dx composite = new dx(decoder.beginStructure(serialDescriptor));
            m41[] lazySerializers = PhProvince.serializers;
            int running = 1;
            int mask = 0;
            String province = null;
            List cities = null;
            // Reading stops at -1. An index other than 0 or 1 aborts decoding.
            while (running != 0) {
                int index = composite.j(serialDescriptor);
                if (index == -1) {
                    running = 0;
                } else if (index == 0) {
                    province = composite.g(serialDescriptor, 0);
                    mask |= 1;
                } else if (index != 1) {
                    throw new zw2(index);
                } else {
                    cities = (List) composite.t(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), cities);
                    mask |= 2;
                }
            }
            composite.m(serialDescriptor);
            return new PhProvince(mask, province, cities);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, PhProvince phProvince) {
            encoder.getClass();
            phProvince.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            ez0 composite = new ez0(encoder.beginStructure(serialDescriptor));
            m41[] lazySerializers = PhProvince.serializers;
            composite.x(serialDescriptor, 0, phProvince.province);
            // Province is written before cities to keep descriptor order.
            composite.w(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), phProvince.cities);
            composite.m(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ez0.q;
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PhProvince) obj);
        }
    }
}
