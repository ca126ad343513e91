/*
 * Pairs a province name with its list of cities and serializes both through a generated
 * serializer. Both elements are required, so the mask constructor throws unless both bits were
 * decoded, and no defaults exist. The cities list serializer is created lazily in slot 1 of the
 * static $childSerializers array. childSerializers, deserialize and serialize share it from there.
 */
package com.calvilio.app.data;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ListSerializerFactory;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class PhProvince {
    public static final PhProvinceCompanion Companion = new PhProvinceCompanion();
    /**
     * Slot 0 is null because province uses StringSerializer directly. Slot 1 builds the list
     * serializer on first access and reuses it afterwards.
     */
    public static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerFactory((byte) 29))};
    public final List cities;
    public final String province;

    /**
     * Mask 3 means province (bit 0) and cities (bit 1) both arrived. A mask of 1 or 2 throws, so
     * no instance is built with a null field from decoding.
     */
    public PhProvince(int mask, String province, List cities) {
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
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
        if (!Intrinsics.areEqual(this.province, phProvince.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cities, phProvince.cities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cities.hashCode() + (this.province.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PhProvince(province=" + this.province + ", cities=" + this.cities + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.PhProvince", INSTANCE, 2);
            generatedDescriptor.addElement("province", false);
            generatedDescriptor.addElement("cities", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazySerializers = PhProvince.$childSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
        }

        @Override
        public PhProvince deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            Lazy[] lazySerializers = PhProvince.$childSerializers;
            int running = 1;
            int mask = 0;
            String province = null;
            List cities = null;
            // Reads until decodeElementIndex returns -1; either element may come first.
            while (running != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = 0;
                } else if (index == 0) {
                    province = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 aborts decoding.
                    throw new UnknownFieldException(index);
                } else {
                    cities = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), cities);
                    mask |= 2;
                }
            }
            // A missing element is reported after the structure closes, when the constructor
            // checks the mask.
            composite.endStructure(serialDescriptor);
            return new PhProvince(mask, province, cities);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes province then cities in index order, using the same lazy list serializer that
         * decoding uses.
         */
        public void serialize(Encoder encoder, PhProvince phProvince) {
            encoder.getClass();
            // A null province throws NullPointerException here before encoding begins.
            phProvince.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder composite = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            Lazy[] lazySerializers = PhProvince.$childSerializers;
            composite.encodeStringElement(serialDescriptor, 0, phProvince.province);
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), phProvince.cities);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for untyped callers; a non-PhProvince object fails the cast.
         */
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PhProvince) obj);
        }
    }
}
