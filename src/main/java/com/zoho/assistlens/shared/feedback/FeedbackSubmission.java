/*
 * Holds one submitted feedback entry: the chosen sentiment, an int rating, an optional comment, a
 * tag list and whether system logs are included. All of these are set once in the constructor and
 * exposed through getters.
 */
package com.zoho.assistlens.shared.feedback;

import java.util.List;

import unnamed.HttpRequestFactory;

public final class FeedbackSubmission {
    public static final int $stable = 8;
    public final FeedbackSentiment sentiment;
    public final int rating;
    public final String comment;
    public final List tags;
    public final boolean includeSystemLogs;

    public FeedbackSubmission(FeedbackSentiment sentiment, int rating, String comment, List<String> tags, boolean includeSystemLogs) {
        // sentiment and tags must be non-null or getClass throws; comment may be null, and rating
        // is stored as given.
        sentiment.getClass();
        tags.getClass();
        this.sentiment = sentiment;
        this.rating = rating;
        this.comment = comment;
        this.tags = tags;
        this.includeSystemLogs = includeSystemLogs;
    }

    public final String getComment() {
        return this.comment;
    }

    public final boolean getIncludeSystemLogs() {
        return this.includeSystemLogs;
    }

    public final int getRating() {
        return this.rating;
    }

    public final FeedbackSentiment getSentiment() {
        return this.sentiment;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    @Override
    public String toString() {
        String s;
        FeedbackSentiment feedbackSentiment = this.sentiment;
        int i = this.rating;
        String comment = this.comment;
        // A non-null comment is passed to HttpRequestFactory.join with a double-quote string on
        // each side; a null comment prints as null.
        if (comment != null) {
            s = HttpRequestFactory.join("\"", comment, "\"");
        } else {
            s = null;
        }
        return "FeedbackSubmission(sentiment=" + feedbackSentiment + ", rating=" + i + ", comment=" + s + ", tags=" + this.tags + ", includeSystemLogs=" + this.includeSystemLogs + ")";
    }
}
