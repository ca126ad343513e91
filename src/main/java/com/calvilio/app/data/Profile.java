/*
 * Holds one profile of seventeen values and converts it to and from kotlinx.serialization formats.
 * The nested $serializer builds a descriptor naming the seventeen elements. It reads them in any
 * order into locals, records one bit per element in a mask, and hands everything to the mask
 * constructor, which demands id and name and fills defaults for the rest. Writing goes the other
 * way and emits every element in index order. The static $childSerializers array is shared by both
 * directions and supplies lazily built serializers for the two list elements, photos and details.
 * copy builds a changed instance through the plain constructor and alters only favorited and
 * blocked.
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
import unnamed.SerializerFactory;
import unnamed.StringConcat;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class Profile {

    public static final ProfileCompanion Companion = new ProfileCompanion();
    /**
     * One slot per element index, 17 in all. Only slots 12 (photos) and 13 (details) are filled.
     * childSerializers, deserialize and serialize all read those two slots with getValue(), so
     * moving an index here must be matched in all three places.
     */
    public static final Lazy[] $childSerializers;
    public final String id;
    public final String name;
    /**
     * Nullable: null both when the input omits age and when it carries an explicit null for it.
     */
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
    /**
     * Kept as a raw List. The element type is fixed only by the serializer held in
     * $childSerializers slot 12, and likewise slot 13 for details.
     */
    public final List photos;
    public final List details;
    public final Long lastActive;
    /**
     * Together with blocked, the only field that copy can change; every other field is carried
     * over.
     */
    public final boolean favorited;
    public final boolean blocked;

    static {
        SerializerFactory photosFactory = new SerializerFactory((byte) 3);
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        // Nothing is built until getValue() is first called. In PUBLICATION mode, concurrent first
        // callers may each run the factory, but all of them then see the single value that was
        // published first.
        $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(publication, photosFactory), LazyKt.lazy(publication, new SerializerFactory((byte) 4)), null, null, null};
    }

    // Bit n of mask is set when element n was present in the decoded input; absent ones take their defaults.
    public Profile(int mask, String id, String name, Integer age, String location, String country, String photo, boolean online, boolean premium, boolean verified, String heading, String about, String lookingFor, List photos, List details, Long lastActive, boolean favorited, boolean blocked) {
        // Bits 0 and 1 (id, name) must both be set. For example, mask 0x1FFFD lacks bit 1 and is
        // rejected. If throwMissingFieldException ever returned, `throw null` would still stop
        // construction with a NullPointerException.
        if (3 != (mask & 3)) {
            // The descriptor is passed so the thrown exception can name the missing elements.
            // Reading $serializer.INSTANCE here also runs that class's static setup if it has not
            // run yet.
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
        // getClass() on a null reference throws NullPointerException, so these lines stop the copy
        // when any non-nullable field is null. age, photo and lastActive are not checked because
        // null is a legal value for them.
        id.getClass();
        name.getClass();
        location.getClass();
        country.getClass();
        heading.getClass();
        about.getClass();
        lookingFor.getClass();
        photos.getClass();
        details.getClass();
        // Uses the plain constructor, so no mask defaults apply and the values go in exactly as
        // gathered above.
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
        // Folds all 17 fields in declaration order with the multiplier 31; each HashCodes helper
        // is given the running value, 31 and the next field. Every field that equals compares
        // feeds in, so profiles that are equal get the same hash.
        int nameHash = HashCodes.addString(this.id.hashCode() * 31, 31, this.name);
        Integer age = this.age;
        // A null age adds 0 before the next multiply, and a null photo or lastActive below is
        // handled the same way.
        int countryHash = HashCodes.addString(HashCodes.addString((nameHash + (age == null ? 0 : age.hashCode())) * 31, 31, this.location), 31, this.country);
        String photo = this.photo;
        int lookingForHash = HashCodes.addString(HashCodes.addString(HashCodes.addString(HashCodes.addBoolean(HashCodes.addBoolean(HashCodes.addBoolean((countryHash + (photo == null ? 0 : photo.hashCode())) * 31, 31, this.online), 31, this.premium), 31, this.verified), 31, this.heading), 31, this.about), 31, this.lookingFor);
        // List hashes depend on element order, which matches the order-sensitive list equality in
        // equals.
        int photosHash = (this.photos.hashCode() + lookingForHash) * 31;
        int detailsHash = (this.details.hashCode() + photosHash) * 31;
        Long lastActive = this.lastActive;
        int favoritedHash = HashCodes.addBoolean((detailsHash + (lastActive != null ? lastActive.hashCode() : 0)) * 31, 31, this.favorited);
        // blocked is added last with no trailing multiply, which ends the fold.
        return Boolean.hashCode(this.blocked) + favoritedHash;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        Integer age = this.age;
        String location = this.location;
        String country = this.country;
        String photo = this.photo;
        boolean online = this.online;
        boolean premium = this.premium;
        boolean verified = this.verified;
        String heading = this.heading;
        String about = this.about;
        String lookingFor = this.lookingFor;
        List photos = this.photos;
        List details = this.details;
        Long lastActive = this.lastActive;
        boolean favorited = this.favorited;
        boolean blocked = this.blocked;
        StringBuilder builder = StringConcat.builderOf("Profile(id=", id, ", name=", name, ", age=");
        builder.append(age);
        builder.append(", location=");
        builder.append(location);
        builder.append(", country=");
        builder.append(country);
        builder.append(", photo=");
        builder.append(photo);
        builder.append(", online=");
        builder.append(online);
        builder.append(", premium=");
        builder.append(premium);
        builder.append(", verified=");
        builder.append(verified);
        builder.append(", heading=");
        builder.append(heading);
        builder.append(", about=");
        builder.append(about);
        builder.append(", lookingFor=");
        builder.append(lookingFor);
        builder.append(", photos=");
        builder.append(photos);
        builder.append(", details=");
        builder.append(details);
        builder.append(", lastActive=");
        builder.append(lastActive);
        builder.append(", favorited=");
        builder.append(favorited);
        builder.append(", blocked=");
        builder.append(blocked);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Assigns the 17 arguments as given, with no mask, no defaults and no null checks. copy goes
     * through this constructor, while deserialize uses the mask constructor instead.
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
            // INSTANCE is assigned before the descriptor is built because the descriptor is given
            // this serializer object. The 17 passed below is the element count and must equal the
            // number of addElement calls.
            INSTANCE = serializer;

            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.Profile", serializer, 17);
            // The second argument marks an element as optional. Only id and name are false, which
            // matches the constructor's required mask 3. The order of these calls fixes each
            // element's index, and deserialize, serialize and the mask bits all rely on that
            // index.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("age", true);
            generatedDescriptor.addElement("location", true);
            generatedDescriptor.addElement("country", true);
            generatedDescriptor.addElement("photo", true);
            generatedDescriptor.addElement("online", true);
            generatedDescriptor.addElement("premium", true);
            generatedDescriptor.addElement("verified", true);
            generatedDescriptor.addElement("heading", true);
            generatedDescriptor.addElement("about", true);
            generatedDescriptor.addElement("lookingFor", true);
            generatedDescriptor.addElement("photos", true);
            generatedDescriptor.addElement("details", true);
            generatedDescriptor.addElement("lastActive", true);
            generatedDescriptor.addElement("favorited", true);
            generatedDescriptor.addElement("blocked", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = Profile.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazySerializers[12].getValue(), (KSerializer) lazySerializers[13].getValue(), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), booleanSerializer, booleanSerializer};
        }

        @Override
        public final Profile deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            // These starting values never reach the profile for absent elements, because the mask
            // constructor replaces them with its own defaults.
            boolean reading = true;
            boolean online = false;
            boolean verified = false;
            boolean favorited = false;
            boolean premium = false;
            boolean blocked = false;
            String id = null;
            String name = null;
            Integer age = null;
            String location = null;
            String country = null;
            String photo = null;
            String heading = null;
            String about = null;
            String lookingFor = null;
            List photos = null;
            List details = null;
            Long lastActive = null;
            int mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is the kotlinx.serialization marker that the structure has no more
                    // elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // If an element repeats, each occurrence is decoded again and the local
                        // takes the newest result. The previous value is handed to the decoder as
                        // the old value.
                        age = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, age);
                        mask |= 4;
                        break;
                    case 3:
                        location = input.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        country = input.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        photo = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, photo);
                        mask |= 32;
                        break;
                    case 6:
                        online = input.decodeBooleanElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        premium = input.decodeBooleanElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        verified = input.decodeBooleanElement(serialDescriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        heading = input.decodeStringElement(serialDescriptor, 9);
                        mask |= 512;
                        break;
                    case 10:
                        about = input.decodeStringElement(serialDescriptor, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        lookingFor = input.decodeStringElement(serialDescriptor, 11);
                        mask |= 2048;
                        break;
                    case 12:
                        // Uses the same lazy slot as serialize, so both directions agree on how
                        // the list's elements are encoded.
                        photos = (List) input.decodeSerializableElement(serialDescriptor, 12, (KSerializer) Profile.$childSerializers[12].getValue(), photos);
                        mask |= 4096;
                        break;
                    case 13:
                        details = (List) input.decodeSerializableElement(serialDescriptor, 13, (KSerializer) Profile.$childSerializers[13].getValue(), details);
                        mask |= 8192;
                        break;
                    case 14:
                        lastActive = (Long) input.decodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, lastActive);
                        mask |= 16384;
                        break;
                    case 15:
                        favorited = input.decodeBooleanElement(serialDescriptor, 15);
                        mask |= 32768;
                        break;
                    case 16:
                        blocked = input.decodeBooleanElement(serialDescriptor, 16);
                        mask |= 65536;
                        break;
                    default:
                        // Any index outside 0..16 is an element this descriptor does not define,
                        // and decoding stops with this exception.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Passes every local plus the mask. The constructor, not this loop, rejects input
            // missing id or name and substitutes the defaults.
            return new Profile(mask, id, name, age, location, country, photo, online, premium, verified, heading, about, lookingFor, photos, details, lastActive, favorited, blocked);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all 17 elements in index order, including ones that hold defaults, such as an
         * empty location or an empty photos list. Nothing is skipped, so the output always carries
         * the id and name that deserialize requires. A null encoder or profile fails at getClass()
         * with NullPointerException.
         */
        public final void serialize(Encoder encoder, Profile profile) {
            encoder.getClass();
            profile.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            Lazy[] lazySerializers = Profile.$childSerializers;
            output.encodeStringElement(serialDescriptor, 0, profile.id);
            output.encodeStringElement(serialDescriptor, 1, profile.name);
            output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, profile.age);
            output.encodeStringElement(serialDescriptor, 3, profile.location);
            output.encodeStringElement(serialDescriptor, 4, profile.country);
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, profile.photo);
            output.encodeBooleanElement(serialDescriptor, 6, profile.online);
            output.encodeBooleanElement(serialDescriptor, 7, profile.premium);
            output.encodeBooleanElement(serialDescriptor, 8, profile.verified);
            output.encodeStringElement(serialDescriptor, 9, profile.heading);
            output.encodeStringElement(serialDescriptor, 10, profile.about);
            output.encodeStringElement(serialDescriptor, 11, profile.lookingFor);
            output.encodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), profile.photos);
            output.encodeSerializableElement(serialDescriptor, 13, (KSerializer) lazySerializers[13].getValue(), profile.details);
            output.encodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, profile.lastActive);
            output.encodeBooleanElement(serialDescriptor, 15, profile.favorited);
            output.encodeBooleanElement(serialDescriptor, 16, profile.blocked);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point. An argument that is not a Profile fails with ClassCastException at
         * the cast.
         */
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Profile) o);
        }
    }
}
