/*
 * Link annotation for a URL with optional styles, compared and hashed by both url and style; a()
 * returns the style.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;

public final class UrlLinkAnnotation extends LinkAnnotation {
    public final String url;
    public final TextLinkStyles style;

    public UrlLinkAnnotation(String url, TextLinkStyles style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public final TextLinkStyles a() {
        return style;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UrlLinkAnnotation)) {
            return false;
        }
        UrlLinkAnnotation other = (UrlLinkAnnotation) o;
        String otherUrl = other.url;
        // Both fields are compared through SupportUiUtils.u, and both must match for equality.
        if (!SupportUiUtils.u(this.url, otherUrl)) {
            return false;
        }
        if (!SupportUiUtils.u(style, other.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = url.hashCode() * 31;
        TextLinkStyles style = this.style;
        // A null style counts as 0; example: a url hashing to 7 with no style gives (7 * 31 + 0) *
        // 31 = 6727.
        return (result + (style != null ? style.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return HttpRequestFactory.l("LinkAnnotation.Url(url=", url, ")");
    }
}
