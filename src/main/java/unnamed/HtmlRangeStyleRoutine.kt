/*
 * Hands its stored content, offsets and span flags to the page manager's range insertion when
 * invoked.
 */
package unnamed

internal class HtmlRangeStyleRoutine(
    private val state: PageManager,
    private val content: String,
    private val startOffset: Int,
    private val endOffset: Int,
    private val spanFlags: Int
) {
    suspend operator fun invoke() {
        state.insertPageRange(content, startOffset, endOffset, spanFlags)
    }
}
