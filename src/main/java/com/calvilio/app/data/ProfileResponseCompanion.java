/*
 * Returns ProfileResponse's nested serializer INSTANCE as a KSerializer, the entry point for
 * encoding and decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class ProfileResponseCompanion {
    
    public ProfileResponseCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.ProfileResponse> serializer() {
        return ProfileResponse.$serializer.INSTANCE;
    }
}
