/*
 * Holds the rows the diagnostics screen shows, filled from either the logs list or the diagnostics
 * list of AppticsLogs.
 */
package com.zoho.apptics.feedback.ui;

import com.zoho.apptics.feedback.AppticsLogs;
import com.zoho.apptics.feedback.data.LogData;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;

public final class IZADiagnosticsViewmodel extends ViewModel {

    private final ArrayList<LogData> logsList = new ArrayList<>();


    public final ArrayList<LogData> getLogsList$feedback_release(){
        return logsList;
    }
    public final void processData(boolean isLogs){
        // Clearing first means repeated calls replace the rows instead of appending duplicates.
        // This happens, for example, on each onCreate of a retained view model.
        logsList.clear();
        if(isLogs){
            logsList.addAll(AppticsLogs.INSTANCE.getLogsList$feedback_release());
        }else{
            logsList.addAll(AppticsLogs.INSTANCE.getDiagnosticsList$feedback_release());
        }
    }
}
