/*
 * Immutable navigation event carrying a web page URL and a title. Equality, hashing and toString
 * are all value-based over both fields.
 */
package unnamed;

public final class NavigateToWebView extends NavigationEvent {

public final String url;

public final String title;

public NavigateToWebView(String url, String title) {
        this.url = url;
        this.title = title;
    }

@Override
public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToWebView)) {
            return false;
        }
        NavigateToWebView other = (NavigateToWebView) obj;
        // Both fields are compared with equals, so two events match only when url and title both
        // match.
        if (!this.url.equals(other.url) || !this.title.equals(other.title)) {
            return false;
        }
        return true;
    }

@Override
public final int hashCode() {
        // Combines the url hash times 31 with the title hash, so events that are equal also hash
        // alike.
        return this.title.hashCode() + (this.url.hashCode() * 31);
    }

@Override
public final String toString() {
        return StringFormatter.concat("NavigateToWebView(url=", this.url, ", title=", this.title, ")");
    }
}
