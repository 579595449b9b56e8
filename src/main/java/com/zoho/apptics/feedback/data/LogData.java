/*
 * Immutable pair of one text row and a flag marking it as a heading. The diagnostics list adapter
 * uses the flag to pick the heading layout.
 */
package com.zoho.apptics.feedback.data;

public final class LogData {

    private final String log;
    private final boolean isHeader;


    public LogData(String logData,boolean isHeader){
        this.log = logData;
        this.isHeader = isHeader;
    }

    public final String getLog(){
        return log;
    }

    public final boolean isHeader(){
        return isHeader;
    }
}
