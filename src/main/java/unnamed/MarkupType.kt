package unnamed

/** The kinds of PDF annotation the viewer's tools make. */
enum class MarkupType {
    HIGHLIGHT, UNDERLINE, SQUIGGLY, STRIKEOUT, SQUARE, CIRCLE, TEXT, INK
}
