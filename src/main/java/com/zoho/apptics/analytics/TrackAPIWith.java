package com.zoho.apptics.analytics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import java.lang.annotation.Documented;

/**
 * Annotate methods with this annotation and provide an ID to track a method or API.
 *
 *
 * <p>Usage Example:
 * ```
 * @TrackAPIWith(apiId = 1041)
 * fun callDashboardApi() {
 *   // perform api call with id as 1041
 * }
 * ```
 **/
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TrackAPIWith {
    /**
     * ID is a number associated with an API.
     *
     * @return The number associated with the method.
     */
    long apiId();
}
