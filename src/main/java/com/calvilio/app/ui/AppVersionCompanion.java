/*
 * Hands out AppVersion's single generated serializer instance through AppVersion.Companion.
 */
package com.calvilio.app.ui;

import kotlinx.serialization.KSerializer;

public final class AppVersionCompanion {
    public AppVersionCompanion() {
    }

    public KSerializer serializer() {
        return AppVersion.$serializer.INSTANCE;
    }
}
