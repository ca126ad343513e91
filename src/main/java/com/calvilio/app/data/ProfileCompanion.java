/*
 * Returns Profile's nested serializer INSTANCE as a KSerializer, the entry point for encoding and
 * decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class ProfileCompanion {
    
    public ProfileCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.Profile> serializer() {
        return Profile.$serializer.INSTANCE;
    }
}
