/*
 * Wraps one page of members together with paging counters and serializes through a generated
 * serializer. Only the members list is required; page and pages default to 1 and total to 0 when
 * absent. The list serializer is created lazily and kept in the static $childSerializers array.
 * childSerializers, deserialize and serialize all read it from slot 0, while the three ints use
 * IntSerializer directly.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.HashCodes;
import unnamed.ListSerializerFactory;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class MembersResponse {
    public static final MembersResponseCompanion Companion = new MembersResponseCompanion();
    /**
     * Slot i matches element i. Only slot 0 holds a lazy list serializer, and the int slots stay
     * null. PUBLICATION lets concurrent first calls each run the factory, but every reader then
     * sees one published value.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerFactory((byte) 18)), null, null, null};
    public final int page;
    public final int pages;
    public final int total;
    public final List members;

    /**
     * Mask bit 0 is members, and bits 1 to 3 are page, pages and total. Example: input carrying
     * only members gives mask 1, which yields page 1, pages 1 and total 0.
     */
    public MembersResponse(int mask, List members, int page, int pages, int total) {
        // 1 is the bit for the required members list; without it construction fails.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.members = members;
        // A missing page count defaults to 1, not 0, so a response with no paging fields reads as
        // a single page.
        if ((mask & 2) == 0) {
            this.page = 1;
        } else {
            this.page = page;
        }
        if ((mask & 4) == 0) {
            this.pages = 1;
        } else {
            this.pages = pages;
        }
        if ((mask & 8) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembersResponse)) {
            return false;
        }
        MembersResponse membersResponse = (MembersResponse) obj;
        if (!Intrinsics.areEqual(this.members, membersResponse.members)) {
            return false;
        }
        if (this.page != membersResponse.page) {
            return false;
        }
        if (this.pages != membersResponse.pages) {
            return false;
        }
        if (this.total != membersResponse.total) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.total) + HashCodes.addInt(this.pages, HashCodes.addInt(this.page, this.members.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "MembersResponse(members=" + this.members + ", page=" + this.page + ", pages=" + this.pages + ", total=" + this.total + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.MembersResponse", INSTANCE, 4);
            generatedDescriptor.addElement("members", false);
            generatedDescriptor.addElement("page", true);
            generatedDescriptor.addElement("pages", true);
            generatedDescriptor.addElement("total", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) MembersResponse.$childSerializers[0].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public MembersResponse deserialize(Decoder decoder) {
            int updatedMask;
            decoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            // Element 0 resolves the list serializer through this array each time it appears.
            Lazy[] lazySerializers = MembersResponse.$childSerializers;
            int mask = 0;
            int pages = 0;
            int page = 0;
            int total = 0;
            // running is an int flag that becomes 0 once decodeElementIndex yields -1.
            int running = 1;
            List members = null;
            while (running != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        members = (List) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), members);
                        updatedMask = mask | 1;
                    } else if (index == 1) {
                        page = composite.decodeIntElement(serialDescriptor, 1);
                        updatedMask = mask | 2;
                    } else if (index == 2) {
                        pages = composite.decodeIntElement(serialDescriptor, 2);
                        updatedMask = mask | 4;
                    } else if (index != 3) {
                        // Any index beyond 3 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        total = composite.decodeIntElement(serialDescriptor, 3);
                        updatedMask = mask | 8;
                    }
                    // The bit is stored only after its element decoded without error.
                    mask = updatedMask;
                } else {
                    running = 0;
                }
            }
            // Missing elements are not caught here but by the constructor's required-bit check.
            composite.endStructure(serialDescriptor);
            return new MembersResponse(mask, members, page, pages, total);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the members list and all three counters, including ones that still hold their
         * defaults.
         */
        public void serialize(Encoder encoder, MembersResponse membersResponse) {
            encoder.getClass();
            membersResponse.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder composite = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) MembersResponse.$childSerializers[0].getValue(), membersResponse.members);
            composite.encodeIntElement(1, membersResponse.page, serialDescriptor);
            composite.encodeIntElement(2, membersResponse.pages, serialDescriptor);
            composite.encodeIntElement(3, membersResponse.total, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for untyped callers; a non-MembersResponse object fails the cast.
         */
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MembersResponse) obj);
        }
    }
}
