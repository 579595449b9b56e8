package com.zoho.apptics.core.featureFlags;

/**
 * Says which of the core's optional behaviours are switched on.
 */
public interface FeatureFlags {

    boolean isFeatureEnabled(FeatureFlagsImpl.Features feature);
}
