/*
 * Returns Member's nested serializer INSTANCE as a KSerializer, the entry point for encoding and
 * decoding that type.
 */
package com.calvilio.app.data;

import kotlinx.serialization.KSerializer;

public final class MemberCompanion {
    
    public MemberCompanion() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final KSerializer<com.calvilio.app.data.Member> serializer() {
        return Member.$serializer.INSTANCE;
    }
}
