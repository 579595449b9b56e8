/*
 * Routes Timber log calls into the logger singleton, forwarding each of the five standard Android
 * priorities to the level method of the same name.
 */
package com.zoho.apptics.logger;

import android.util.Log;

import timber.log.Timber;

public final class AppticsLogTree extends Timber.Tree {
    @Override
    public void log(int priority, String tag, String msg, Throwable t) {
        // Null tags become empty strings before forwarding; any other priority value, such as
        // Log.ASSERT, matches no case and is dropped.
        switch (priority){
            case Log.VERBOSE:
                AppticsLogger.INSTANCE.v(tag == null ? "" : tag, msg, t);
                break;
            case Log.DEBUG:
                AppticsLogger.INSTANCE.d(tag == null ? "" : tag, msg, t);
                break;
            case Log.INFO:
                AppticsLogger.INSTANCE.i(tag == null ? "" : tag, msg, t);
                break;
            case Log.WARN:
                AppticsLogger.INSTANCE.w(tag == null ? "" : tag, msg, t);
                break;
            case Log.ERROR:
                AppticsLogger.INSTANCE.e(tag == null ? "" : tag, msg, t);
                break;
        }

    }
}
