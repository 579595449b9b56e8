/*
 * Reports whether a feature is on by reading the fixed flag stored in its Features constant; all
 * three constants are built with true, so every check currently returns true.
 */
package com.zoho.apptics.core.featureFlags;

public final class FeatureFlagsImpl implements FeatureFlags {

    @Override
    public boolean isFeatureEnabled(Features feature) {
        return feature.isEnabled();
    }

    public enum Features {
        WITH_RETROFIT(true),
        CRASH_UNIFICATION(true),
        EVENTS_REVAMP(true);

        private final boolean isEnabled;

        Features(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        public final boolean isEnabled() {
            return isEnabled;
        }
    }
}
