package com.calvilio.app.data;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;
import kotlin.Lazy;
import unnamed.SerializerFactory;
import unnamed.StringConcat;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

/**
 * Immutable profile record with 17 serial elements, numbered 0–16 in declaration order. Only id
 * and name are required. Every other element has a default that applies when it is absent from the
 * input.
 */
public final class Profile {

    public static final ProfileCompanion Companion = new ProfileCompanion();
    /**
     * Indexed by element number. Only slots 12 (photos) and 13 (details) hold entries; every other
     * slot is null, so reading any other index here would fail.
     */
    public static final Lazy[] lazySerializers;
    public final String id;
    public final String name;
    public final Integer age;
    public final String location;
    public final String country;
    public final String photo;
    public final boolean online;
    public final boolean premium;
    public final boolean verified;
    public final String heading;
    public final String about;
    public final String lookingFor;
    public final List photos;
    public final List details;
    public final Long lastActive;
    public final boolean favorited;
    public final boolean blocked;

    static {
        SerializerFactory firstArg = new SerializerFactory((byte) 3);
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(publication, firstArg), LazyKt.lazy(publication, new SerializerFactory((byte) 4)), null, null, null};
    }

    // Bit n of mask is set when element n was present in the decoded input; absent ones take their defaults.
    public Profile(int mask, String id, String name, Integer age, String location, String country, String photo, boolean online, boolean premium, boolean verified, String heading, String about, String lookingFor, List photos, List details, Long lastActive, boolean favorited, boolean blocked) {
        // Bits 0 and 1 (id, name) must both be set. For example, mask 0x1FFFD lacks bit 1 and is
        // rejected. If throwMissingFieldException ever returned, `throw null` would still stop
        // construction with a NullPointerException.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Defaults for absent elements: strings become "", nullable values become null, booleans
        // become false, and lists become EmptyList.INSTANCE. For example, mask 3 yields a
        // profile with only id and name taken from the input.
        if ((mask & 4) == 0) {
            this.age = null;
        } else {
            this.age = age;
        }
        if ((mask & 8) == 0) {
            this.location = "";
        } else {
            this.location = location;
        }
        if ((mask & 16) == 0) {
            this.country = "";
        } else {
            this.country = country;
        }
        if ((mask & 32) == 0) {
            this.photo = null;
        } else {
            this.photo = photo;
        }
        if ((mask & 64) == 0) {
            this.online = false;
        } else {
            this.online = online;
        }
        if ((mask & 128) == 0) {
            this.premium = false;
        } else {
            this.premium = premium;
        }
        if ((mask & 256) == 0) {
            this.verified = false;
        } else {
            this.verified = verified;
        }
        if ((mask & 512) == 0) {
            this.heading = "";
        } else {
            this.heading = heading;
        }
        if ((mask & 1024) == 0) {
            this.about = "";
        } else {
            this.about = about;
        }
        if ((mask & 2048) == 0) {
            this.lookingFor = "";
        } else {
            this.lookingFor = lookingFor;
        }
        if ((mask & 4096) == 0) {
            this.photos = EmptyList.INSTANCE;
        } else {
            this.photos = photos;
        }
        if ((mask & 8192) == 0) {
            this.details = EmptyList.INSTANCE;
        } else {
            this.details = details;
        }
        if ((mask & 16384) == 0) {
            this.lastActive = null;
        } else {
            this.lastActive = lastActive;
        }
        if ((32768 & mask) == 0) {
            this.favorited = false;
        } else {
            this.favorited = favorited;
        }
        if ((mask & 65536) == 0) {
            this.blocked = false;
        } else {
            this.blocked = blocked;
        }
    }

    // A set bit 0x8000 or 0x10000 in mask keeps the profile's current favorited or blocked value.
    public static Profile copy(Profile profile, boolean favorited, boolean blocked, int mask) {
        // Every field except favorited and blocked is carried over unchanged. For example, copy(p,
        // true, false, 0x10000) sets favorited to true and keeps p's blocked value.
        String id = profile.id;
        String name = profile.name;
        Integer age = profile.age;
        String location = profile.location;
        String country = profile.country;
        String photo = profile.photo;
        boolean online = profile.online;
        boolean premium = profile.premium;
        boolean verified = profile.verified;
        String heading = profile.heading;
        String about = profile.about;
        String lookingFor = profile.lookingFor;
        List photos = profile.photos;
        List details = profile.details;
        Long lastActive = profile.lastActive;
        if ((mask & 0x8000) != 0) {
            favorited = profile.favorited;
        }
        if ((mask & 0x10000) != 0) {
            blocked = profile.blocked;
        }
        // getClass() on a null reference throws NullPointerException, so these reject nulls in the
        // non-nullable fields. age, photo and lastActive may legitimately be null and are not
        // checked.
        id.getClass();
        name.getClass();
        location.getClass();
        country.getClass();
        heading.getClass();
        about.getClass();
        lookingFor.getClass();
        photos.getClass();
        details.getClass();
        // Uses the plain constructor, so no mask defaults are applied to the copied values.
        return new Profile(id, name, age, location, country, photo, online, premium, verified, heading, about, lookingFor, photos, details, lastActive, favorited, blocked);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) other;
        if (!Intrinsics.areEqual(this.id, profile.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, profile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, profile.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, profile.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, profile.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photo, profile.photo)) {
            return false;
        }
        if (this.online != profile.online) {
            return false;
        }
        if (this.premium != profile.premium) {
            return false;
        }
        if (this.verified != profile.verified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heading, profile.heading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.about, profile.about)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lookingFor, profile.lookingFor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photos, profile.photos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, profile.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastActive, profile.lastActive)) {
            return false;
        }
        if (this.favorited != profile.favorited) {
            return false;
        }
        return this.blocked == profile.blocked;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. Null age, photo and
        // lastActive contribute 0; id, name and the other non-nullable fields are dereferenced
        // directly.
        int h = HashCodes.addString(this.id.hashCode() * 31, 31, this.name);
        Integer integer = this.age;
        int h2 = HashCodes.addString(HashCodes.addString((h + (integer == null ? 0 : integer.hashCode())) * 31, 31, this.location), 31, this.country);
        String s2 = this.photo;
        int h5 = HashCodes.addString(HashCodes.addString(HashCodes.addString(HashCodes.addBoolean(HashCodes.addBoolean(HashCodes.addBoolean((h2 + (s2 == null ? 0 : s2.hashCode())) * 31, 31, this.online), 31, this.premium), 31, this.verified), 31, this.heading), 31, this.about), 31, this.lookingFor);
        int c = (this.photos.hashCode() + h5) * 31;
        int h6 = (this.details.hashCode() + c) * 31;
        Long l = this.lastActive;
        int h7 = HashCodes.addBoolean((h6 + (l != null ? l.hashCode() : 0)) * 31, 31, this.favorited);
        return Boolean.hashCode(this.blocked) + h7;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, including the free-text about and lookingFor
        // values.
        String str = this.id;
        String str2 = this.name;
        Integer num = this.age;
        String str3 = this.location;
        String str4 = this.country;
        String str5 = this.photo;
        boolean z = this.online;
        boolean z2 = this.premium;
        boolean z3 = this.verified;
        String str6 = this.heading;
        String str7 = this.about;
        String str8 = this.lookingFor;
        List list = this.photos;
        List list2 = this.details;
        Long l = this.lastActive;
        boolean z4 = this.favorited;
        boolean z5 = this.blocked;
        StringBuilder m = StringConcat.builderOf("Profile(id=", str, ", name=", str2, ", age=");
        m.append(num);
        m.append(", location=");
        m.append(str3);
        m.append(", country=");
        m.append(str4);
        m.append(", photo=");
        m.append(str5);
        m.append(", online=");
        m.append(z);
        m.append(", premium=");
        m.append(z2);
        m.append(", verified=");
        m.append(z3);
        m.append(", heading=");
        m.append(str6);
        m.append(", about=");
        m.append(str7);
        m.append(", lookingFor=");
        m.append(str8);
        m.append(", photos=");
        m.append(list);
        m.append(", details=");
        m.append(list2);
        m.append(", lastActive=");
        m.append(l);
        m.append(", favorited=");
        m.append(z4);
        m.append(", blocked=");
        m.append(z5);
        m.append(")");
        return m.toString();
    }

    /**
     * Takes every value as given, with no defaults and no null checks. The caller supplies all 17
     * fields.
     */
    public Profile(String id, String name, Integer age, String location, String country, String photo, boolean online, boolean premium, boolean verified, String heading, String about, String lookingFor, List photos, List details, Long lastActive, boolean favorited, boolean blocked) {
        this.id = id;
        this.name = name;
        this.age = age;
        this.location = location;
        this.country = country;
        this.photo = photo;
        this.online = online;
        this.premium = premium;
        this.verified = verified;
        this.heading = heading;
        this.about = about;
        this.lookingFor = lookingFor;
        this.photos = photos;
        this.details = details;
        this.lastActive = lastActive;
        this.favorited = favorited;
        this.blocked = blocked;
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.Profile", serializer, 17);
            // false marks an element as required, which matches the `mask & 3` check on id and
            // name.
            generated.addElement("id", false);
            generated.addElement("name", false);
            generated.addElement("age", true);
            generated.addElement("location", true);
            generated.addElement("country", true);
            generated.addElement("photo", true);
            generated.addElement("online", true);
            generated.addElement("premium", true);
            generated.addElement("verified", true);
            generated.addElement("heading", true);
            generated.addElement("about", true);
            generated.addElement("lookingFor", true);
            generated.addElement("photos", true);
            generated.addElement("details", true);
            generated.addElement("lastActive", true);
            generated.addElement("favorited", true);
            generated.addElement("blocked", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = Profile.lazySerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazySerializers[12].getValue(), (KSerializer) lazySerializers[13].getValue(), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), booleanSerializer, booleanSerializer};
        }

        @Override
        public final Profile deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            StructureDecoder b = new StructureDecoder(decoder.beginStructure(descriptor2));
            boolean reading = true;
            boolean online = false;
            boolean verified = false;
            boolean favorited = false;
            boolean premium = false;
            boolean blocked = false;
            String str = null;
            String str2 = null;
            Integer num = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            List list = null;
            List list2 = null;
            Long l = null;
            int i = 0;
            while (reading) {
                int i2 = b.decodeElementIndex(descriptor2);
                switch (i2) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        str = b.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        str2 = b.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        num = (Integer) b.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num);
                        i |= 4;
                        break;
                    case 3:
                        str3 = b.decodeStringElement(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        str4 = b.decodeStringElement(descriptor2, 4);
                        i |= 16;
                        break;
                    case 5:
                        str5 = (String) b.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str5);
                        i |= 32;
                        break;
                    case 6:
                        online = b.decodeBooleanElement(descriptor2, 6);
                        i |= 64;
                        break;
                    case 7:
                        premium = b.decodeBooleanElement(descriptor2, 7);
                        i |= 128;
                        break;
                    case 8:
                        verified = b.decodeBooleanElement(descriptor2, 8);
                        i |= 256;
                        break;
                    case 9:
                        str6 = b.decodeStringElement(descriptor2, 9);
                        i |= 512;
                        break;
                    case 10:
                        str7 = b.decodeStringElement(descriptor2, 10);
                        i |= 1024;
                        break;
                    case 11:
                        str8 = b.decodeStringElement(descriptor2, 11);
                        i |= 2048;
                        break;
                    case 12:
                        list = (List) b.decodeSerializableElement(descriptor2, 12, (KSerializer) Profile.lazySerializers[12].getValue(), list);
                        // i2 is reused to hold the bit value because the index is no longer needed
                        // after its case runs.
                        i2 = 4096;
                        i |= i2;
                        break;
                    case 13:
                        list2 = (List) b.decodeSerializableElement(descriptor2, 13, (KSerializer) Profile.lazySerializers[13].getValue(), list2);
                        i2 = 8192;
                        i |= i2;
                        break;
                    case 14:
                        l = (Long) b.decodeNullableSerializableElement(descriptor2, 14, LongSerializer.INSTANCE, l);
                        i2 = 16384;
                        i |= i2;
                        break;
                    case 15:
                        favorited = b.decodeBooleanElement(descriptor2, 15);
                        i2 = 32768;
                        i |= i2;
                        break;
                    case 16:
                        blocked = b.decodeBooleanElement(descriptor2, 16);
                        i2 = 65536;
                        i |= i2;
                        break;
                    default:
                        throw new UnknownFieldException(i2);
                }
            }
            b.endStructure(descriptor2);
            // The accumulated mask lets the constructor default the absent elements and reject a
            // missing id or name.
            return new Profile(i, str, str2, num, str3, str4, str5, online, premium, verified, str6, str7, str8, list, list2, l, favorited, blocked);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all 17 elements in index order, including those that equal their defaults.
         */
        public final void serialize(Encoder encoder, Profile profile) {
            encoder.getClass();
            profile.getClass();
            SerialDescriptor descriptor2 = descriptor;
            StructureEncoder b = new StructureEncoder(encoder.beginStructure(descriptor2));
            Lazy[] lazySerializers = Profile.lazySerializers;
            b.encodeStringElement(descriptor2, 0, profile.id);
            b.encodeStringElement(descriptor2, 1, profile.name);
            b.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, profile.age);
            b.encodeStringElement(descriptor2, 3, profile.location);
            b.encodeStringElement(descriptor2, 4, profile.country);
            b.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, profile.photo);
            b.encodeBooleanElement(descriptor2, 6, profile.online);
            b.encodeBooleanElement(descriptor2, 7, profile.premium);
            b.encodeBooleanElement(descriptor2, 8, profile.verified);
            b.encodeStringElement(descriptor2, 9, profile.heading);
            b.encodeStringElement(descriptor2, 10, profile.about);
            b.encodeStringElement(descriptor2, 11, profile.lookingFor);
            b.encodeSerializableElement(descriptor2, 12, (KSerializer) lazySerializers[12].getValue(), profile.photos);
            b.encodeSerializableElement(descriptor2, 13, (KSerializer) lazySerializers[13].getValue(), profile.details);
            b.encodeNullableSerializableElement(descriptor2, 14, LongSerializer.INSTANCE, profile.lastActive);
            b.encodeBooleanElement(descriptor2, 15, profile.favorited);
            b.encodeBooleanElement(descriptor2, 16, profile.blocked);
            b.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point. Passing anything other than a Profile throws ClassCastException.
         */
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Profile) o);
        }
    }
}
