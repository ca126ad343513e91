/*
 * Returns CanSend's nested serializer INSTANCE as a KSerializer, the entry point for encoding and
 * decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class CanSendCompanion {
    
    public CanSendCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.CanSend> serializer() {
        return CanSend.$serializer.INSTANCE;
    }
}
