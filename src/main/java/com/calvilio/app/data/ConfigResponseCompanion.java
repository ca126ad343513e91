/*
 * Returns ConfigResponse's nested serializer INSTANCE as a KSerializer, the entry point for
 * encoding and decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class ConfigResponseCompanion {
    
    public ConfigResponseCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.ConfigResponse> serializer() {
        return ConfigResponse.$serializer.INSTANCE;
    }
}
