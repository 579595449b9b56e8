package com.zoho.apptics.core.feedback;

import java.util.List;

/**
 * Data access for FeedbackEntity rows; every method blocks, so callers run it off the main thread.
 */
public interface FeedbackDao {

    long insert(FeedbackEntity feedback);

    void delete(FeedbackEntity feedback);

    void update(FeedbackEntity feedback);

    /**
     * Deletes the one feedback row whose rowId is feedbackRowId.
     */
    void clearTable(int feedbackRowId);

    /**
     * At most ten stored feedbacks.
     */
    List<FeedbackEntity> getAll();

    FeedbackEntity getFeedback(int rowId);
}
