/*
 * Exposes the logger module as one eagerly created singleton that hands log storage, syncing and
 * the enabled flag to the module's remote logs manager, and reads print state and session time
 * from the shared module companion. It registers no lifecycle listeners and does nothing on init.
 */
package com.zoho.apptics.logger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class AppticsLoggerModuleImpl extends com.zoho.apptics.core.AppticsModule implements AppticsLoggerModule {
    public static final AppticsLoggerModuleImpl INSTANCE;

    @Override
    public Object addLog(java.lang.String log, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        Object result = getRemoteLogsManager().addLog(log, $completion);
        // Java view of a suspend call: the suspension marker is passed through so the caller's
        // continuation resumes later, otherwise completion is reported as Unit and whatever value
        // the manager returned is discarded.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object syncLogs(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        Object result = getRemoteLogsManager().syncLogs($completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public void setLoggerStatus(boolean status) {
        getRemoteLogsManager().setEnabled(status);
    }

    @Override
    public boolean isLoggerEnabled() {
        return getRemoteLogsManager().isEnabled();
    }

    @Override
    public boolean shouldPrintLog() {
        return com.zoho.apptics.core.AppticsModule.Companion.getShowLogState();
    }

    @Override
    public long getSessionId() {
        return com.zoho.apptics.core.AppticsModule.Companion.getSessionStartTime();
    }

    @Override
    public Modules getModuleName() {
        return Modules.LOGGER;
    }

    @Override
    public com.zoho.apptics.core.lifecycle.AppLifeCycleListener getModuleAppLifeCycle() {
        // Null here and in the two methods below means the module receives no app, activity or
        // fragment lifecycle callbacks.
        return null;
    }

    @Override
    public com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener getModuleActivityLifeCycle() {
        return null;
    }

    @Override
    public com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener getModuleFragmentLifeCycle() {
        return null;
    }

    @Override
    public void onInit() {
    }

    private AppticsLoggerModuleImpl() {
        super();
    }

    static {
        AppticsLoggerModuleImpl instance = new AppticsLoggerModuleImpl();
        INSTANCE = instance;
    }
}
