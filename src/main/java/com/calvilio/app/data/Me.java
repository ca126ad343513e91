/*
 * Holds a ten-field record and maps it to and from a structured format with kotlinx.serialization.
 * The record has two required strings, id and name, plus optional gender, photo, premium,
 * premiumUntil, verified, profilePct, locked and a nested Usage called messages. Descriptor index
 * i corresponds to bit 1 << i in the seen mask that deserialize builds. The constructor requires
 * bits 1 and 2 and gives every other field whose bit is clear a fixed default. serialize writes
 * all ten elements without checking for defaults, using nullable serializers for photo and
 * premiumUntil and the Usage serializer for messages.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HashCodes;
import unnamed.StringConcat;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class Me {
    public static final MeCompanion Companion = new MeCompanion();
    public final String id;
    public final String name;
    public final String gender;
    public final String photo;
    public final boolean premium;
    /**
     * Defaults to null when absent. Because it is decoded with a nullable Long serializer, an
     * explicit null in the input also comes through as null.
     */
    public final Long premiumUntil;
    public final boolean verified;
    public final int profilePct;
    public final boolean locked;
    /**
     * Set to a new Usage() when the element is absent, never left null by the constructor's
     * default branch.
     */
    public final Usage messages;

    // seen1 is the bit mask of the fields present in the decoded input
    public Me(int seen1, String id, String name, String gender, String photo, boolean premium, Long premiumUntil, boolean verified, int profilePct, boolean locked, Usage messages) {
        // id (bit 1) and name (bit 2) are the required pair. For example, input with only id and
        // premium gives seen1 = 1 | 16 = 17, and 17 & 3 = 1, so the helper throws
        // MissingFieldException.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // From here on, each optional field takes its decoded value only when its bit is set, and
        // otherwise a fixed default. The bit doubles with each descriptor index, from 4 for gender
        // (index 2) to 512 for messages (index 9).
        if ((seen1 & 4) == 0) {
            // An absent gender becomes the empty string rather than null.
            this.gender = "";
        } else {
            this.gender = gender;
        }
        if ((seen1 & 8) == 0) {
            this.photo = null;
        } else {
            this.photo = photo;
        }
        if ((seen1 & 16) == 0) {
            this.premium = false;
        } else {
            this.premium = premium;
        }
        if ((seen1 & 32) == 0) {
            this.premiumUntil = null;
        } else {
            this.premiumUntil = premiumUntil;
        }
        if ((seen1 & 64) == 0) {
            this.verified = false;
        } else {
            this.verified = verified;
        }
        if ((seen1 & 128) == 0) {
            // An absent profilePct is 0. No range is checked, so any int from the input is stored
            // as it is.
            this.profilePct = 0;
        } else {
            this.profilePct = profilePct;
        }
        if ((seen1 & 256) == 0) {
            this.locked = false;
        } else {
            this.locked = locked;
        }
        if ((seen1 & 512) == 0) {
            this.messages = new Usage();
        } else {
            this.messages = messages;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Me)) {
            return false;
        }
        Me me = (Me) obj;
        if (!Intrinsics.areEqual(this.id, me.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, me.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, me.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photo, me.photo)) {
            return false;
        }
        if (this.premium != me.premium) {
            return false;
        }
        if (!Intrinsics.areEqual(this.premiumUntil, me.premiumUntil)) {
            return false;
        }
        if (this.verified != me.verified) {
            return false;
        }
        if (this.profilePct != me.profilePct) {
            return false;
        }
        if (this.locked != me.locked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, me.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in declaration order with a multiplier of 31, starting from
        // id.hashCode() * 31. The HashCodes helpers add name, gender, the booleans and profilePct
        // into the running value.
        int namesHash = HashCodes.addString(HashCodes.addString(this.id.hashCode() * 31, 31, this.name), 31, this.gender);
        String photo = this.photo;
        // A null photo contributes 0 to the hash, which fits equals treating two null photos as
        // equal.
        int premiumHash = HashCodes.addBoolean((namesHash + (photo == null ? 0 : photo.hashCode())) * 31, 31, this.premium);
        Long premiumUntil = this.premiumUntil;
        // premiumUntil follows the same rule: null contributes 0.
        int verifiedHash = HashCodes.addBoolean((premiumHash + (premiumUntil != null ? premiumUntil.hashCode() : 0)) * 31, 31, this.verified);
        int lockedHash = HashCodes.addBoolean(HashCodes.addInt(this.profilePct, verifiedHash, 31), 31, this.locked);
        // messages is added last with no further multiply, so its hash enters the total unscaled.
        return this.messages.hashCode() + lockedHash;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String gender = this.gender;
        String photo = this.photo;
        boolean premium = this.premium;
        Long premiumUntil = this.premiumUntil;
        boolean verified = this.verified;
        int profilePct = this.profilePct;
        boolean locked = this.locked;
        Usage messages = this.messages;
        // Fields are copied to locals and then appended in declaration order. A null photo or
        // premiumUntil is printed as "null" by StringBuilder.append.
        StringBuilder builder = StringConcat.builderOf("Me(id=", id, ", name=", name, ", gender=");
        builder.append(gender);
        builder.append(", photo=");
        builder.append(photo);
        builder.append(", premium=");
        builder.append(premium);
        builder.append(", premiumUntil=");
        builder.append(premiumUntil);
        builder.append(", verified=");
        builder.append(verified);
        builder.append(", profilePct=");
        builder.append(profilePct);
        builder.append(", locked=");
        builder.append(locked);
        builder.append(", messages=");
        builder.append(messages);
        builder.append(")");
        return builder.toString();
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Ten elements. Their index order is the contract shared with serialize,
            // childSerializers, the switch in deserialize and the constructor's bit positions.
            // Only id and name are marked required (false).
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.Me", INSTANCE, 10);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("gender", true);
            generatedDescriptor.addElement("photo", true);
            generatedDescriptor.addElement("premium", true);
            generatedDescriptor.addElement("premiumUntil", true);
            generatedDescriptor.addElement("verified", true);
            generatedDescriptor.addElement("profilePct", true);
            generatedDescriptor.addElement("locked", true);
            generatedDescriptor.addElement("messages", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, Me me) {
            StructureEncoder composite = new StructureEncoder(encoder.beginStructure(descriptor));
            composite.encodeStringElement(descriptor, 0, me.id);
            composite.encodeStringElement(descriptor, 1, me.name);
            // gender is written as a plain non-nullable string element. photo and premiumUntil
            // below use nullable serializers so that a null value can be written.
            composite.encodeStringElement(descriptor, 2, me.gender);
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, me.photo);
            composite.encodeBooleanElement(descriptor, 4, me.premium);
            composite.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, me.premiumUntil);
            composite.encodeBooleanElement(descriptor, 6, me.verified);
            composite.encodeIntElement(7, me.profilePct, descriptor);
            composite.encodeBooleanElement(descriptor, 8, me.locked);
            // All ten elements are written every time, defaults included.
            composite.encodeSerializableElement(descriptor, 9, Usage.$serializer.INSTANCE, me.messages);
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One entry per descriptor index. Indices 3 and 5 are wrapped with getNullable to
            // match the nullable photo and premiumUntil fields.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, Usage.$serializer.INSTANCE};
        }

        @Override
        public final Me deserialize(Decoder decoder) {
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(descriptor));
            String id = null;
            String name = null;
            String gender = null;
            // These starting values never reach the object for an absent element, because the
            // constructor ignores any argument whose bit is clear and uses its own default.
            Long premiumUntil = null;
            String photo = null;
            Usage messages = null;
            boolean premium = false;
            boolean verified = false;
            int seen = 0;
            int profilePct = 0;
            boolean locked = false;
            boolean running = true;
            while (running) {
                // -1 ends the loop. Elements may arrive in any order, and each case ORs in 1 <<
                // index; for example, index 7 (profilePct) sets 128.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        gender = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // The earlier photo is passed as the previous value for the nullable
                        // decode, so it is available if the element appears again.
                        photo = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, photo);
                        seen |= 8;
                        continue;
                    case 4:
                        premium = composite.decodeBooleanElement(descriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        premiumUntil = (Long) composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, premiumUntil);
                        seen |= 32;
                        continue;
                    case 6:
                        verified = composite.decodeBooleanElement(descriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        profilePct = composite.decodeIntElement(descriptor, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        locked = composite.decodeBooleanElement(descriptor, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        // The nested Usage is decoded by its own serializer, again with the
                        // earlier value passed along.
                        messages = (Usage) composite.decodeSerializableElement(descriptor, 9, Usage.$serializer.INSTANCE, messages);
                        seen |= 512;
                        continue;
                    default:
                        // Indices 10 and above have no field, so decoding stops here.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The check for required fields and the filling of defaults both happen inside the
            // constructor, using seen.
            return new Me(seen, id, name, gender, photo, premium, premiumUntil, verified, profilePct, locked, messages);
        }

        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; an argument that is not a Me fails the cast with a
            // ClassCastException.
            serialize(encoder, (Me) value);
        }
    }
}
