/*
 * Holds one version record decoded with kotlinx.serialization: versionCode, versionName, url,
 * notes and minCode. The nested $serializer reads elements by index and records each one it sees
 * as a bit in a mask. It passes that mask to the constructor, which rejects records lacking
 * versionCode or url and replaces absent optional fields with "" or 0. equals, hashCode and
 * toString cover all five fields, and AppVersionCompanion exposes the serializer singleton.
 */
package com.calvilio.app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HashCodes;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class AppVersion {

    public static final AppVersionCompanion Companion = new AppVersionCompanion();
    public final int versionCode;
    public final String versionName;
    public final String url;
    public final String notes;
    public final int minCode;

    // seen is the bit mask of decoded fields; versionCode (bit 0) and url (bit 2) are required.
    public AppVersion(int seen, int versionCode, String versionName, String url, String notes, int minCode) {
        // 5 is bits 0 and 2, so seen = 7 (fields 0, 1 and 2) gives 7 & 5 = 5 and passes, while
        // seen = 3 gives 1 and throws through throwMissingFieldException with this descriptor.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.versionCode = versionCode;
        // An absent optional field gets "" or 0 whatever argument was passed. For example, without
        // bit 1 versionName is "" even if the versionName argument is non-null.
        this.versionName = (seen & 2) == 0 ? "" : versionName;
        // url is required, so it is stored as decoded, with no default.
        this.url = url;
        this.notes = (seen & 8) == 0 ? "" : notes;
        this.minCode = (seen & 0x10) == 0 ? 0 : minCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppVersion)) return false;
        AppVersion version = (AppVersion) other;
        if (versionCode != version.versionCode) return false;
        if (!Intrinsics.areEqual(versionName, version.versionName)) return false;
        if (!Intrinsics.areEqual(url, version.url)) return false;
        if (!Intrinsics.areEqual(notes, version.notes)) return false;
        return minCode == version.minCode;
    }

    @Override
    public int hashCode() {
        // Folds versionName, url and notes into the versionCode hash with HashCodes.addString and
        // multiplier 31, then adds minCode's hash; it reads the same five fields as equals, so
        // equal records hash alike.
        int notesHash = HashCodes.addString(HashCodes.addString(HashCodes.addString(Integer.hashCode(versionCode) * 31, 31, versionName),
                31, url), 31, notes);
        return Integer.hashCode(minCode) + notesHash;
    }

    @Override
    public String toString() {
        return "AppVersion(versionCode=" + versionCode + ", versionName=" + versionName
                + ", url=" + url + ", notes=" + notes + ", minCode=" + minCode + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot order matches element indices 0 to 4 in the descriptor: an int, three strings,
            // then an int.
            KSerializer[] serializers = new KSerializer[5];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = intSerializer;
            return serializers;
        }

        @Override
        public AppVersion deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            // These starting values are placeholders only: the constructor replaces any optional
            // field whose bit stays clear, and a missing versionCode or url throws.
            int versionCode = 0, minCode = 0, seen = 0;
            String versionName = null, url = null, notes = null;
            boolean reading = true;
            while (reading) {
                // Elements can arrive in any order; -1 ends the loop and any index outside 0 to 4
                // throws UnknownFieldException. For input with only versionCode and url, seen ends
                // as 1 | 4 = 5, which passes the constructor check and leaves versionName and
                // notes as "" and minCode as 0.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case 0: versionCode = input.decodeIntElement(serialDescriptor, 0); seen |= 1; break;
                    case 1: versionName = input.decodeStringElement(serialDescriptor, 1); seen |= 2; break;
                    case 2: url = input.decodeStringElement(serialDescriptor, 2); seen |= 4; break;
                    case 3: notes = input.decodeStringElement(serialDescriptor, 3); seen |= 8; break;
                    case 4: minCode = input.decodeIntElement(serialDescriptor, 4); seen |= 16; break;
                    case -1: reading = false; break;
                    default: throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new AppVersion(seen, versionCode, versionName, url, notes, minCode);
        }

        public void serialize(Encoder encoder, AppVersion value) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            // All five fields are written unconditionally, including the "" and 0 defaults.
            output.encodeIntElement(0, value.versionCode, serialDescriptor);
            output.encodeStringElement(serialDescriptor, 1, value.versionName);
            output.encodeStringElement(serialDescriptor, 2, value.url);
            output.encodeStringElement(serialDescriptor, 3, value.notes);
            output.encodeIntElement(4, value.minCode, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Untyped overload for callers holding the serializer as a raw KSerializer; a value that
         * is not an AppVersion fails the cast.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppVersion) value);
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.calvilio.app.ui.AppVersion", INSTANCE, 5);
            // The boolean marks an element as optional; these flags match the constructor, where
            // versionCode and url are required and the rest default.
            generatedDescriptor.addElement("versionCode", false);
            generatedDescriptor.addElement("versionName", true);
            generatedDescriptor.addElement("url", false);
            generatedDescriptor.addElement("notes", true);
            generatedDescriptor.addElement("minCode", true);
            descriptor = generatedDescriptor;
        }
    }
}
