/*
 * Wraps a single required url string and converts it to and from a structured format with
 * kotlinx.serialization. The serializer writes the url as element 0. When reading, it loops over
 * the incoming elements, sets bit 1 when the url arrives and passes the mask to the constructor.
 * The constructor throws MissingFieldException if the url was absent.
 */
package com.calvilio.app.data;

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

import unnamed.StringConcat;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

public final class LinkResponse {
    public static final LinkResponseCompanion Companion = new LinkResponseCompanion();
    public final String url;

    // seen1 is the bit mask of the fields present in the decoded input
    public LinkResponse(String url, int seen1) {
        // Only bit 1 is defined. seen1 = 0 (no url in the input) gives 0 & 1 = 0 and takes the
        // throwing branch.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.url = url;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkResponse)) {
            return false;
        }
        LinkResponse linkResponse = (LinkResponse) obj;
        if (!Intrinsics.areEqual(this.url, linkResponse.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends on url alone, which is consistent with equals comparing only url.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("LinkResponse(url=", this.url, ")");
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvilio.app.data.LinkResponse", INSTANCE, 1);
            // A single required element at index 0.
            generatedDescriptor.addElement("url", false);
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

        public final void serialize(Encoder encoder, LinkResponse linkResponse) {
            StructureEncoder composite = new StructureEncoder(encoder.beginStructure(descriptor));
            composite.encodeStringElement(descriptor, 0, linkResponse.url);
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array length must match the descriptor's single element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final LinkResponse deserialize(Decoder decoder) {
            boolean running = true;
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(descriptor));
            int seen = 0;
            String url = null;
            while (running) {
                // The loop ends when -1 signals that no elements remain. If url appears twice,
                // each occurrence is decoded and the last value is kept.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Only index 0 is known; any other index stops decoding.
                        throw new UnknownFieldException(index);
                    }
                    url = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else {
                    running = false;
                }
            }
            composite.endStructure(descriptor);
            // Passing the mask lets the constructor reject input that had no url.
            return new LinkResponse(url, seen);
        }

        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; an argument that is not a LinkResponse fails the
            // cast with a ClassCastException.
            serialize(encoder, (LinkResponse) value);
        }
    }
}
