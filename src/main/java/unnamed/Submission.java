/*
 * An immutable feedback submission of a sentiment, an optional comment, tags and a system-logs
 * flag, with value equality, hashing and text over all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import com.zoho.assistlens.shared.feedback.FeedbackSentiment;

public final class Submission {
    public final FeedbackSentiment sentiment;
    public final String comment;
    public final List<String> tags;
    public final boolean includeSystemLogs;

    public Submission(FeedbackSentiment sentiment, String comment, List tags, boolean includeSystemLogs) {
        // Only tags is null-checked here. A null comment is allowed and handled, while a null
        // sentiment would make hashCode throw.
        tags.getClass();
        this.sentiment = sentiment;
        this.comment = comment;
        this.tags = tags;
        this.includeSystemLogs = includeSystemLogs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Submission)) {
            return false;
        }
        Submission submission = (Submission) obj;
        // Sentiment is compared by identity, the comment null-safely, and tags by list equality.
        return this.sentiment == submission.sentiment && Intrinsics.areEqual(this.comment, submission.comment) && this.tags.equals(submission.tags) && this.includeSystemLogs == submission.includeSystemLogs;
    }

    @Override
    public final int hashCode() {
        int sentimentHash = this.sentiment.hashCode() * 31;
        String comment = this.comment;
        // A null comment adds 0. The sentiment hash times 31 plus the comment hash is multiplied
        // by 31 and folded with the tags by HashUtils.mixHash, and the flag's hash is added last.
        return Boolean.hashCode(this.includeSystemLogs) + HashUtils.mixHash(this.tags, (sentimentHash + (comment == null ? 0 : comment.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Submission(sentiment=" + this.sentiment + ", comment=" + this.comment + ", tags=" + this.tags + ", includeSystemLogs=" + this.includeSystemLogs + ")";
    }
}
