/*
 * Returns ReportReason's nested serializer INSTANCE as a KSerializer, the entry point for encoding
 * and decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class ReportReasonCompanion {
    
    public ReportReasonCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.ReportReason> serializer() {
        return ReportReason.$serializer.INSTANCE;
    }
}
