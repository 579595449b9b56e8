/*
 * Decides which registered content types to keep given a request's Accept header strings,
 * returning the result as a lazy sequence. The Companion holds two shared strategies, Default and
 * SkipIfPresent, and static bridges to the lambda bodies. The default body parses every header
 * string into header values and keeps only the registered types that no header value matches. The
 * skip variant yields nothing once any header is present and otherwise defers to Default.
 */
package io.ktor.client.plugins.contentnegotiation;

import io.ktor.http.BadContentTypeFormatException;
import io.ktor.http.ContentType;
import io.ktor.http.HeaderValue;
import io.ktor.http.HttpHeaderValueParserKt;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.FlatteningSequence;
import unnamed.IteratorFunctions;
import unnamed.MultiFactory;
import unnamed.MultiSourceIterable;
import unnamed.TaggedLambda;
import unnamed.TaggedLambda2;
import kotlin.sequences.Sequence;

public interface ContentTypeMergeStrategy {

    public final class Companion {
        static final Companion $$INSTANCE = new Companion();
        private static final ContentTypeMergeStrategy Default = new MultiFactory((byte) 13);
        private static final ContentTypeMergeStrategy SkipIfPresent = new MultiFactory((byte) 14);

        private Companion() {}

        /**
         * Header strings pass through parseHeader and are flattened into one lazy sequence of
         * HeaderValue, and each registered type is kept only when isNotAccepted holds against it.
         * Because that sequence is lazy, the headers are parsed again for every registered type
         * checked. Example: headers ["application/json, text/plain"] with registered
         * [application/json, application/xml] yield only application/xml.
         */
        private static final Sequence Default$lambda$0(List list, List list1) {
            list.getClass();
            list1.getClass();
            MultiSourceIterable headers = new MultiSourceIterable((byte) 1, list1);
            TaggedLambda parseHeader = new TaggedLambda((byte) 23);
            FlatteningSequence headerValues = new FlatteningSequence(headers, parseHeader, IteratorFunctions.ITERABLE_ITERATOR);
            MultiSourceIterable candidates = new MultiSourceIterable((byte) 1, list);
            TaggedLambda2 notAccepted = new TaggedLambda2((byte) 1, headerValues);
            return new FilteringSequence(candidates, true, notAccepted);
        }

        /**
         * Splits one header string into its comma-separated values, each with its parameters.
         */
        private static final Iterable Default$lambda$0$0(String s) {
            s.getClass();
            return HttpHeaderValueParserKt.parseHeaderValue(s);
        }

        // True when no header value matches the given content type.
        public static final boolean Default$lambda$0$1(Sequence headerValues, ContentType type) {
            type.getClass();
            // Stops at the first matching value. A value that fails to parse as a content type
            // counts as no match instead of aborting the check.
            for (Iterator iterator = headerValues.iterator(); iterator.hasNext();) {
                HeaderValue value = (HeaderValue) iterator.next();
                boolean matches = false;
                try {
                    // lets javac accept the catch of the checked exception
                    if (false) {
                        throw (BadContentTypeFormatException) null;
                    }
                    ContentType parsed = ContentType.Companion.parse(value.getValue());
                    // The rebuilt type carries the header value's parameters, and match compares
                    // these against any parameters the registered type specifies.
                    matches = new ContentType(parsed.getContentType(), parsed.getContentSubtype(), value.getParams())
                            .match(type);
                } catch (BadContentTypeFormatException e) {}
                if (matches) {
                    return false;
                }
            }
            return true;
        }

        private static final Sequence SkipIfPresent$lambda$0(List list, List list1) {
            list.getClass();
            list1.getClass();
            // Any Accept header at all means nothing is added; only an empty header list falls
            // through to Default.
            if (!list1.isEmpty()) {
                return SequencesKt.emptySequence();
            }
            return Default.mergeContentTypes(list, list1);
        }

        public static Iterable parseHeader(String s) {
            return Default$lambda$0$0(s);
        }

        public static boolean isNotAccepted(FlatteningSequence headerValues, ContentType type) {
            return Default$lambda$0$1(headerValues, type);
        }

        public static Sequence mergeDefault(List list, List list1) {
            return Default$lambda$0(list, list1);
        }

        public static Sequence mergeSkipIfPresent(List list, List list1) {
            return SkipIfPresent$lambda$0(list, list1);
        }

        public final ContentTypeMergeStrategy getDefault() {
            return Default;
        }

        public final ContentTypeMergeStrategy getSkipIfPresent() {
            return SkipIfPresent;
        }
    }

    Sequence mergeContentTypes(List<ContentType> registeredTypes, List<String> acceptHeaders);

    // qualified because the field name hides the nested class
    Companion Companion = ContentTypeMergeStrategy.Companion.$$INSTANCE;
}
