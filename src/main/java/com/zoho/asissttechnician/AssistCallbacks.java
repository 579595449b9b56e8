/*
 * Callbacks for a session key, validation results and API-call starts.
 */
package com.zoho.asissttechnician;

public interface AssistCallbacks {
    void setSessionKey(String sessionKey);
    void onValidationCallback(AssistTechnician.ValidationAPICallback callback, Object data, String message);

    void onApiCallBegin();
}
