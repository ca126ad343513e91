/*
 * Holds one member record as an immutable value that kotlinx.serialization can read and write,
 * with value equality, hashing and a readable toString. The nested $serializer describes ten
 * elements in a fixed index order. deserialize reads elements in whatever order the decoder yields
 * them and records each one it sees as a bit in an int mask. It hands that mask to the mask
 * constructor, which throws unless id and name arrived and fills every other absent field with its
 * default. serialize writes all ten elements back in index order, so a decoded member re-encodes
 * with its defaults spelled out.
 */
package com.calvilio.app.data;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HashCodes;
import unnamed.StringConcat;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class Member {
    public static final MemberCompanion Companion = new MemberCompanion();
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

    /**
     * Bit i of mask says element i of the descriptor was decoded. Bits 0 and 1 (id, name) are
     * required, and bits 2 to 9 each choose between the passed value and a default. For example,
     * mask 11 (binary 1011) keeps id, name and location, and yields a null age and photo, an empty
     * country and heading, and all three flags false.
     */
    public Member(int mask, String id, String name, Integer age, String location, String country, String photo, boolean online, boolean premium, boolean verified, String heading) {
        // 3 is the mask of both required bits. A mask of 1, with name missing, gives 1 != 3 and
        // fails here before any field is assigned.
        if (3 != (mask & 3)) {
            // The missing-field exception is built from the mask, the required bits and the
            // descriptor, so it can report which required elements are absent.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Each optional field defaults by type: nullable elements to null, strings to empty and
        // booleans to false. These defaults pair with the optional flags set on the descriptor
        // from age onward.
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
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Member)) {
            return false;
        }
        Member member = (Member) obj;
        if (!Intrinsics.areEqual(this.id, member.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, member.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, member.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, member.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, member.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photo, member.photo)) {
            return false;
        }
        if (this.online != member.online) {
            return false;
        }
        if (this.premium != member.premium) {
            return false;
        }
        if (this.verified != member.verified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heading, member.heading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nameHash = HashCodes.addString(this.id.hashCode() * 31, 31, this.name);
        Integer age = this.age;
        int countryHash = HashCodes.addString(HashCodes.addString((nameHash + (age == null ? 0 : age.hashCode())) * 31, 31, this.location), 31, this.country);
        String photo = this.photo;
        // heading is the last field, so its hash is added without a further 31 multiplier.
        return this.heading.hashCode() + HashCodes.addBoolean(HashCodes.addBoolean(HashCodes.addBoolean((countryHash + (photo != null ? photo.hashCode() : 0)) * 31, 31, this.online), 31, this.premium), 31, this.verified);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.builderOf("Member(id=", this.id, ", name=", this.name, ", age=");
        builder.append(this.age);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", photo=");
        builder.append(this.photo);
        builder.append(", online=");
        builder.append(this.online);
        builder.append(", premium=");
        builder.append(this.premium);
        builder.append(", verified=");
        builder.append(this.verified);
        builder.append(", heading=");
        builder.append(this.heading);
        builder.append(")");
        return builder.toString();
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // 10 is the element count. Inserting or reordering addElement calls shifts every later
            // index and mask bit.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.Member", INSTANCE, 10);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            // The true flag marks age and every later element as optional, matching the
            // constructor defaults for bits 2 to 9.
            generatedDescriptor.addElement("age", true);
            generatedDescriptor.addElement("location", true);
            generatedDescriptor.addElement("country", true);
            generatedDescriptor.addElement("photo", true);
            generatedDescriptor.addElement("online", true);
            generatedDescriptor.addElement("premium", true);
            generatedDescriptor.addElement("verified", true);
            generatedDescriptor.addElement("heading", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public Member deserialize(Decoder decoder) {
            // Calling getClass() on a null decoder throws NullPointerException, so this acts as a
            // null check.
            decoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            // Locals start at placeholder values. The constructor takes only the ones whose mask
            // bit ends up set and uses defaults for the rest.
            int mask = 0;
            String id = null;
            String name = null;
            Integer age = null;
            String location = null;
            String country = null;
            String photo = null;
            String heading = null;
            boolean online = false;
            boolean premium = false;
            boolean verified = false;
            boolean running = true;
            while (running) {
                // Elements may arrive in any order, and -1 signals that the structure is finished.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        mask |= 2;
                        name = composite.decodeStringElement(serialDescriptor, 1);
                        break;
                    case 2:
                        age = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, age);
                        mask |= 4;
                        break;
                    case 3:
                        location = composite.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        country = composite.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        photo = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, photo);
                        mask |= 32;
                        break;
                    case 6:
                        online = composite.decodeBooleanElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        premium = composite.decodeBooleanElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        verified = composite.decodeBooleanElement(serialDescriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        heading = composite.decodeStringElement(serialDescriptor, 9);
                        mask |= 512;
                        break;
                    default:
                        // Any index outside 0 to 9 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed only after the loop ends normally. The constructor then
            // enforces the required bits.
            composite.endStructure(serialDescriptor);
            return new Member(mask, id, name, age, location, country, photo, online, premium, verified, heading);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all ten elements unconditionally in index order, so defaults such as an empty
         * location or a false flag also appear in the output.
         */
        public void serialize(Encoder encoder, Member member) {
            encoder.getClass();
            // A null member fails here with NullPointerException before anything is written.
            member.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder composite = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            composite.encodeStringElement(serialDescriptor, 0, member.id);
            composite.encodeStringElement(serialDescriptor, 1, member.name);
            composite.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, member.age);
            composite.encodeStringElement(serialDescriptor, 3, member.location);
            composite.encodeStringElement(serialDescriptor, 4, member.country);
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, member.photo);
            composite.encodeBooleanElement(serialDescriptor, 6, member.online);
            composite.encodeBooleanElement(serialDescriptor, 7, member.premium);
            composite.encodeBooleanElement(serialDescriptor, 8, member.verified);
            composite.encodeStringElement(serialDescriptor, 9, member.heading);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for callers holding an untyped reference. Any object that is not a Member fails
         * the cast with ClassCastException.
         */
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Member) obj);
        }
    }
}
