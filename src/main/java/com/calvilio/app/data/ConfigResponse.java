/*
 * Carries a configuration payload made of four lists (countries, phPlaces, smiles, reports) and
 * three strings (country code, terms, privacy), with a serializer for it. Every element is
 * optional, so decoding never fails for a missing element. The mask constructor fills an absent
 * list with an empty list, the country code with "Philippines", and terms and privacy with empty
 * strings. The list serializers live in the shared $childSerializers array, indexed by element
 * position and built lazily on first use; childSerializers, deserialize and serialize all read
 * from that array. The country code travels under the element name ph.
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ChildSerializerFactory;
import unnamed.HashCodes;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class ConfigResponse {
    public static final ConfigResponseCompanion Companion = new ConfigResponseCompanion();
    // Lazily created serializers of the list elements; null where a built-in serializer is used.
    public static final Lazy[] $childSerializers;
    /**
     * Element 0. Its serializer comes from $childSerializers[0], and it holds an empty list when
     * the element is absent.
     */
    public final List countries;
    /**
     * Carried as element ph, and "Philippines" when that element is absent.
     */
    public final String countryCode;
    public final List phPlaces;
    public final List smiles;
    public final List reports;
    public final String terms;
    public final String privacy;

    static {
        // Each list element gets its own ChildSerializerFactory. Entries 0, 2, 3 and 4 line up
        // with the list elements. Entries 1, 5 and 6 are null because those positions are strings
        // that use StringSerializer directly.
        ChildSerializerFactory countriesFactory = new ChildSerializerFactory((byte) 14);
        // PUBLICATION lets concurrent first calls each run a factory, but every caller then sees
        // the first stored value, and no lock is held while a serializer is built.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{LazyKt.lazy(mode, countriesFactory), null, LazyKt.lazy(mode, new ChildSerializerFactory((byte) 15)),
                LazyKt.lazy(mode, new ChildSerializerFactory((byte) 16)),
                LazyKt.lazy(mode, new ChildSerializerFactory((byte) 17)), null, null};
    }

    // Used by the serializer; each bit of seen marks an element that was present in the input.
    public ConfigResponse(int seen, List countries, String countryCode, List phPlaces, List smiles, List reports,
            String terms, String privacy) {
        // This one EmptyList instance is the default for every absent list.
        EmptyList empty = EmptyList.INSTANCE;
        // The bits follow the element indices: countries 1, ph 2, phPlaces 4, smiles 8, reports
        // 0x10, terms 0x20 and privacy 0x40. For example, input holding only ph and terms gives
        // seen 0x22. Then countryCode and terms take the decoded values and the other five fields
        // take their defaults.
        if ((seen & 1) == 0) {
            this.countries = empty;
        } else {
            this.countries = countries;
        }
        if ((seen & 2) == 0) {
            this.countryCode = "Philippines";
        } else {
            this.countryCode = countryCode;
        }
        if ((seen & 4) == 0) {
            this.phPlaces = empty;
        } else {
            this.phPlaces = phPlaces;
        }
        if ((seen & 8) == 0) {
            this.smiles = empty;
        } else {
            this.smiles = smiles;
        }
        if ((seen & 0x10) == 0) {
            this.reports = empty;
        } else {
            this.reports = reports;
        }
        if ((seen & 0x20) == 0) {
            // Absent terms and privacy become empty strings rather than null, so hashCode, which
            // dereferences both, gets non-null values.
            this.terms = "";
        } else {
            this.terms = terms;
        }
        if ((seen & 0x40) == 0) {
            this.privacy = "";
            return;
        }
        this.privacy = privacy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigResponse)) return false;
        ConfigResponse response = (ConfigResponse) other;
        // The lists are compared through their own equals, so lists with equal contents in the
        // same order match.
        if (!Intrinsics.areEqual(countries, response.countries)) return false;
        if (!Intrinsics.areEqual(countryCode, response.countryCode)) return false;
        if (!Intrinsics.areEqual(phPlaces, response.phPlaces)) return false;
        if (!Intrinsics.areEqual(smiles, response.smiles)) return false;
        if (!Intrinsics.areEqual(reports, response.reports)) return false;
        if (!Intrinsics.areEqual(terms, response.terms)) return false;
        return Intrinsics.areEqual(privacy, response.privacy);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold in field order. The countries hash times 31 is combined
        // with countryCode through addString. Then phPlaces, smiles and reports are each added and
        // multiplied by 31, terms goes through addString, and the privacy hash is added last.
        // Every field is dereferenced, so none may be null here.
        int result = HashCodes.addString(countries.hashCode() * 31, 31, countryCode);
        int withPlaces = (phPlaces.hashCode() + result) * 31;
        int withSmiles = (smiles.hashCode() + withPlaces) * 31;
        int withTerms = HashCodes.addString((reports.hashCode() + withSmiles) * 31, 31, terms);
        return privacy.hashCode() + withTerms;
    }

    @Override
    public final String toString() {
        // Labels the country code ph, matching its element name.
        return "ConfigResponse(countries=" + countries + ", ph=" + countryCode + ", phPlaces=" + phPlaces
                + ", smiles=" + smiles + ", reports=" + reports + ", terms=" + terms + ", privacy=" + privacy + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All seven elements are marked optional (true), so the descriptor never reports a
            // missing field for this class.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.ConfigResponse", INSTANCE, 7);
            generatedDescriptor.addElement("countries", true);
            generatedDescriptor.addElement("ph", true);
            generatedDescriptor.addElement("phPlaces", true);
            generatedDescriptor.addElement("smiles", true);
            generatedDescriptor.addElement("reports", true);
            generatedDescriptor.addElement("terms", true);
            generatedDescriptor.addElement("privacy", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading the list positions forces their lazy serializers into existence. Positions
            // 1, 5 and 6 use StringSerializer, matching the null entries in the array.
            Lazy[] serializers = ConfigResponse.$childSerializers;
            KSerializer[] result = new KSerializer[7];
            result[0] = (KSerializer) serializers[0].getValue();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            result[1] = stringSerializer;
            result[2] = (KSerializer) serializers[2].getValue();
            result[3] = (KSerializer) serializers[3].getValue();
            result[4] = (KSerializer) serializers[4].getValue();
            result[5] = stringSerializer;
            result[6] = stringSerializer;
            return result;
        }

        @Override
        public final ConfigResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            Lazy[] serializers = ConfigResponse.$childSerializers;
            int seen = 0;
            List countries = null;
            String countryCode = null;
            List phPlaces = null;
            List smiles = null;
            List reports = null;
            String terms = null;
            String privacy = null;
            boolean decoding = true;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Each list decodes with the lazily built serializer at the same index and
                        // receives the list decoded so far as its previous value.
                        countries = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), countries);
                        seen |= 1;
                        break;
                    case 1:
                        // decodeStringElement yields a String for ph, and terms and privacy are
                        // read the same way below.
                        countryCode = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        phPlaces = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), phPlaces);
                        seen |= 4;
                        break;
                    case 3:
                        smiles = (List) input.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), smiles);
                        seen |= 8;
                        break;
                    case 4:
                        reports = (List) input.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), reports);
                        seen |= 0x10;
                        break;
                    case 5:
                        terms = input.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        privacy = input.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        break;
                    default:
                        // Any index above 6 has no field, so decoding stops with an exception.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // No missing-field check follows, because the mask constructor has a default for every
            // element.
            return new ConfigResponse(seen, countries, countryCode, phPlaces, smiles, reports, terms, privacy);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ConfigResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            Lazy[] serializers = ConfigResponse.$childSerializers;
            // All seven elements are handed to the encoder in index order, including empty lists,
            // the default country code and empty strings; each list uses the same lazy serializer
            // as decoding.
            output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), value.countries);
            output.encodeStringElement(descriptor, 1, value.countryCode);
            output.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), value.phPlaces);
            output.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), value.smiles);
            output.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), value.reports);
            output.encodeStringElement(descriptor, 5, value.terms);
            output.encodeStringElement(descriptor, 6, value.privacy);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point of the serializer interface; a value of another type fails the
            // cast.
            serialize(encoder, (ConfigResponse) value);
        }
    }
}
