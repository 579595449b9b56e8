/*
 * Models the feedback sheet's events as one interface with four final implementations.
 * ReactionSelected, Submitted and SystemLogsToggled each hold one value that is fixed at
 * construction and read through a getter. ViewLogsClicked carries no data and exposes a shared
 * INSTANCE.
 */
package com.zoho.assistlens.shared.feedback;

import unnamed.HttpRequestFactory;

public interface FeedbackEvent {
    /** A sentiment reaction was selected. */
    final class ReactionSelected implements FeedbackEvent {
        public static final int $stable = 0;
        public final FeedbackSentiment sentiment;

        public ReactionSelected(FeedbackSentiment sentiment) {
            // getClass rejects a null sentiment with a NullPointerException at construction.
            sentiment.getClass();
            this.sentiment = sentiment;
        }

        public final FeedbackSentiment getSentiment() {
            return this.sentiment;
        }

        @Override
        public String toString() {
            return "ReactionSelected(sentiment=" + this.sentiment + ")";
        }
    }

    /** Feedback was submitted; carries the assembled {@link FeedbackSubmission}. */
    final class Submitted implements FeedbackEvent {
        public static final int $stable = 8;
        public final FeedbackSubmission submission;

        public Submitted(FeedbackSubmission submission) {
            // A null submission fails here in the same way.
            submission.getClass();
            this.submission = submission;
        }

        public final FeedbackSubmission getSubmission() {
            return this.submission;
        }

        @Override
        public String toString() {
            return "Submitted(submission=" + this.submission + ")";
        }
    }

    /** Inclusion of system logs was toggled. */
    final class SystemLogsToggled implements FeedbackEvent {
        public static final int $stable = 0;
        public final boolean enabled;

        public SystemLogsToggled(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public String toString() {
            return HttpRequestFactory.wrap("SystemLogsToggled(enabled=", ")", this.enabled);
        }
    }

    /** "View logs" was clicked. */
    final class ViewLogsClicked implements FeedbackEvent {
        public static final int $stable = 0;
        
        /**
         * Shared instance to pass for this event, which has no fields.
         */
        public static final ViewLogsClicked INSTANCE = new ViewLogsClicked();

        @Override
        public String toString() {
            return "ViewLogsClicked";
        }
    }
}
