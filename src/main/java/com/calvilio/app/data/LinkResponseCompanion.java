/*
 * Returns LinkResponse's nested serializer INSTANCE as a KSerializer, the entry point for encoding
 * and decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class LinkResponseCompanion {
    
    public LinkResponseCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.LinkResponse> serializer() {
        return LinkResponse.$serializer.INSTANCE;
    }
}
