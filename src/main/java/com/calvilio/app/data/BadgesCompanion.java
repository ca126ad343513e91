/*
 * Returns Badges' nested serializer INSTANCE as a KSerializer, the entry point for encoding and
 * decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class BadgesCompanion {
    
    public BadgesCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.Badges> serializer() {
        return Badges.$serializer.INSTANCE;
    }
}
