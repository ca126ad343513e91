/*
 * Returns ActionResponse's nested serializer INSTANCE as a KSerializer, the entry point for
 * encoding and decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class ActionResponseCompanion {
    
    public ActionResponseCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.ActionResponse> serializer() {
        return ActionResponse.$serializer.INSTANCE;
    }
}
