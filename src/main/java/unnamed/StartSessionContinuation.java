/*
 * Holds the suspended state for ComposeUiHelpers.uploadScreenshot. Its fields hold the uploader,
 * context, logger, UI state, scope, session id, app name and request gate. On resume,
 * invokeSuspend stores the result, sets the top bit of resumeState, and calls uploadScreenshot
 * again with null for every other argument and this continuation last.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class StartSessionContinuation extends ContinuationImpl {
    public CloudUploader repository;
    public Context context;
    public UploadLogger callback;
    public UiStateHolder uiState;
    public CoroutineScope scope;
    public String sessionId;
    public String appName;
    public RequestGate request;
    public Object result;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return ComposeUiHelpers.uploadScreenshot(null, null, null, null, null, null, null, this);
    }

    public StartSessionContinuation(Continuation continuation) {
        super(continuation);
    }
}
