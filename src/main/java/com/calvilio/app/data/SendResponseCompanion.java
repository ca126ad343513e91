/*
 * Returns SendResponse's nested serializer INSTANCE as a KSerializer, the entry point for encoding
 * and decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class SendResponseCompanion {
    
    public SendResponseCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.SendResponse> serializer() {
        return SendResponse.$serializer.INSTANCE;
    }
}
