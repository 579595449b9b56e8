/*
 * Runs as a WorkManager job that sends one stored feedback entry. The constructor initializes the
 * core through the feedback manager using the worker's context. doWork then reads the row id from
 * the input data and passes it, with the coroutine continuation, to sendFeedbackViaWorkManager,
 * whose result becomes the work result.
 */
package com.zoho.apptics.feedback;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.zoho.apptics.core.feedback.IZAFeedbackManager;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

public final class SendFeedbackWorker extends CoroutineWorker {
    private final Context context;
    private final WorkerParameters workerParams;
    private final Lazy feedbackManagerLazy;

    public SendFeedbackWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = Objects.requireNonNull(context);
        this.workerParams = Objects.requireNonNull(workerParams);
        AppticsFeedback.INSTANCE.feedbackManager().appticsCoreInitializer(context);
        this.feedbackManagerLazy = LazyKt.lazy(()-> AppticsFeedback.INSTANCE.feedbackManager());
    }

    private final IZAFeedbackManager getFeedbackManager() {
        return (IZAFeedbackManager) feedbackManagerLazy.getValue();
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // If the input data lacks the row-id key, -1 is used and passed on unchanged.
        int rowId = workerParams.getInputData().getInt(AppticsFeedback.INSTANCE.getFEEDBACK_ROW_ID$feedback_release(), -1);
        return getFeedbackManager().sendFeedbackViaWorkManager(rowId, continuation);
    }
}
