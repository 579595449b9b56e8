/*
 * Five image error codes, each carrying a description message and a Throwable trace that callers
 * can read or replace.
 */
package com.zoho.accounts.zohoutil.coillib;

import androidx.annotation.NonNull;

public enum ImageErrorCodes {

    PHOTO_FETCH_FAILED("Photo fetch failed"),
    PERMISSION_FAILED_FOR_CAMERA("Permission needed to access camera"),
    PERMISSION_FAILED_FOR_STORAGE("Permission needed to access gallery"),
    PHOTO_URL_FAILED("Required image url is null"),
    PHOTO_UNSELECTED("Photo not selected");

    private String description;
    /**
     * Starts as a placeholder Exception, so getTrace is non-null even before setTrace runs.
     */
    private Throwable trace;

    public String getDescription() {
        return description;
    }

    /**
     * Enum constants are singletons, so this setter and setTrace change what every user of that
     * constant sees.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public Throwable getTrace() {
        return trace;
    }

    public void setTrace(@NonNull Throwable trace) {
        this.trace = trace;
    }
    public String getName(){
        return this.name();
    }
    ImageErrorCodes(String description){
        this.description = description;
        this.trace = new Exception("No Exception");
    }
}
