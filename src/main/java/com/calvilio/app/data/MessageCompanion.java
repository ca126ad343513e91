/*
 * Returns Message's nested serializer INSTANCE as a KSerializer, the entry point for encoding and
 * decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class MessageCompanion {
    
    public MessageCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.Message> serializer() {
        return Message.$serializer.INSTANCE;
    }
}
