/*
 * Returns Conversation's nested serializer INSTANCE as a KSerializer, the entry point for encoding
 * and decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class ConversationCompanion {
    
    public ConversationCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.Conversation> serializer() {
        return Conversation.$serializer.INSTANCE;
    }
}
