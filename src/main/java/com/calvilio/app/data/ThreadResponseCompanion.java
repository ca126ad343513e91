/*
 * Returns ThreadResponse's nested serializer INSTANCE as a KSerializer, the entry point for
 * encoding and decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class ThreadResponseCompanion {
    
    public ThreadResponseCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.ThreadResponse> serializer() {
        return ThreadResponse.$serializer.INSTANCE;
    }
}
