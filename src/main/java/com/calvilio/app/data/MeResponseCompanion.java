/*
 * Returns MeResponse's nested serializer INSTANCE as a KSerializer, the entry point for encoding
 * and decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class MeResponseCompanion {
    
    public MeResponseCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.MeResponse> serializer() {
        return MeResponse.$serializer.INSTANCE;
    }
}
