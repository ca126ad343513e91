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

/**
 * Update info built by the generated serializer. versionCode and url are required, and the other
 * fields default when absent.
 */
public final class AppVersion {

    public static final AppVersionCompanion Companion = new AppVersionCompanion();
    public final int versionCode;
    public final String versionName;
    public final String url;
    public final String notes;
    public final int minCode;

    // seen is the bit mask of decoded fields; versionCode (bit 0) and url (bit 2) are required.
    public AppVersion(int seen, int versionCode, String versionName, String url, String notes, int minCode) {
        // 5 is bits 0 and 2. For example, seen 0b00101 passes, while 0b00011 (no url) is rejected.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.versionCode = versionCode;
        // An absent optional field gets "" or 0 whatever argument was passed. For example, without
        // bit 1 versionName is "" even if vn is non-null.
        this.versionName = (seen & 2) == 0 ? "" : versionName;
        this.url = url;
        this.notes = (seen & 8) == 0 ? "" : notes;
        this.minCode = (seen & 0x10) == 0 ? 0 : minCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppVersion)) return false;
        AppVersion o = (AppVersion) other;
        if (versionCode != o.versionCode) return false;
        if (!Intrinsics.areEqual(versionName, o.versionName)) return false;
        if (!Intrinsics.areEqual(url, o.url)) return false;
        if (!Intrinsics.areEqual(notes, o.notes)) return false;
        return minCode == o.minCode;
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields that equals compares, so equal objects hash alike.
        int r = HashCodes.addString(HashCodes.addString(HashCodes.addString(Integer.hashCode(versionCode) * 31, 31, versionName),
                31, url), 31, notes);
        return Integer.hashCode(minCode) + r;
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
            KSerializer[] r = new KSerializer[5];
            IntSerializer i = IntSerializer.INSTANCE;
            r[0] = i;
            StringSerializer s = StringSerializer.INSTANCE;
            r[1] = s;
            r[2] = s;
            r[3] = s;
            r[4] = i;
            return r;
        }

        @Override
        public AppVersion deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            StructureDecoder d = new StructureDecoder(decoder.beginStructure(desc));
            // Unset ints stay 0 and strings stay null, and the constructor then swaps in defaults
            // for missing optional fields.
            int vc = 0, mc = 0, seen = 0;
            String vn = null, url = null, notes = null;
            boolean cont = true;
            while (cont) {
                // -1 ends the object. Any index outside 0 to 4 throws.
                int i = d.decodeElementIndex(desc);
                switch (i) {
                    case 0: vc = d.decodeIntElement(desc, 0); seen |= 1; break;
                    case 1: vn = d.decodeStringElement(desc, 1); seen |= 2; break;
                    case 2: url = d.decodeStringElement(desc, 2); seen |= 4; break;
                    case 3: notes = d.decodeStringElement(desc, 3); seen |= 8; break;
                    case 4: mc = d.decodeIntElement(desc, 4); seen |= 16; break;
                    case -1: cont = false; break;
                    default: throw new UnknownFieldException(i);
                }
            }
            d.endStructure(desc);
            return new AppVersion(seen, vc, vn, url, notes, mc);
        }

        /**
         * Writes all five fields every time, defaults included.
         */
        public void serialize(Encoder encoder, AppVersion value) {
            SerialDescriptor desc = descriptor;
            StructureEncoder e = new StructureEncoder(encoder.beginStructure(desc));
            e.encodeIntElement(0, value.versionCode, desc);
            e.encodeStringElement(desc, 1, value.versionName);
            e.encodeStringElement(desc, 2, value.url);
            e.encodeStringElement(desc, 3, value.notes);
            e.encodeIntElement(4, value.minCode, desc);
            e.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppVersion) value);
        }

        static {
            // Element order and the optional flags must agree with the switch indices and the seen
            // bits. false marks versionCode and url as required.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                    "com.calvilio.app.ui.AppVersion", INSTANCE, 5);
            d.addElement("versionCode", false);
            d.addElement("versionName", true);
            d.addElement("url", false);
            d.addElement("notes", true);
            d.addElement("minCode", true);
            descriptor = d;
        }
    }
}
