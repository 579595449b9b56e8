/*
 * Decodes a partial feature config with the app's shared JSON settings. The unknown section must
 * be ignored, and sections and fields left out must keep the defaults of a new FeatureConfig. The
 * decoded config must also survive an encode-and-decode round trip unchanged.
 */
package com.zoho.assist.app.shared.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.KSerializer;
import org.junit.Test;
import unnamed.AppJsonKt;

public class FeatureConfigTest {

    /** The remote feature config, read with the app's JSON settings: missing sections keep their defaults. */
    @Test
    public void remoteConfigKeepsDefaultsForMissingSections() {
        @SuppressWarnings("unchecked")
        KSerializer<FeatureConfig> serializer = (KSerializer<FeatureConfig>) FeatureConfig.Companion.serializer();
        FeatureConfig config = AppJsonKt.appJson.decodeFromString(serializer,
                "{\"auth\":{\"google_sign_in_enabled\":true},\"unknown_section\":{\"x\":1}}");
        assertTrue(config.auth.googleSignInEnabled);
        // signup_page is absent from the auth section, so its default "assist" stays.
        assertEquals("assist", config.auth.signupPage);
        FeatureConfig defaults = new FeatureConfig();
        assertEquals(defaults.iap, config.iap);
        assertEquals(defaults.signup, config.signup);
        String written = AppJsonKt.appJson.encodeToString(serializer, config);
        // Encoding and decoding again must give an equal config, so every field written is read
        // back.
        assertEquals(config, AppJsonKt.appJson.decodeFromString(serializer, written));
    }
}
