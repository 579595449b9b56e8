/*
 * A ValueProvider whose provideValue returns the provider itself, while keeping the WebViewLoader2
 * it was built with in a field.
 */
package unnamed;

public final class WrappedProvider implements ValueProvider {
    public final WebViewLoader2 source;

    public WrappedProvider(WebViewLoader2 webViewLoader2) {
        this.source = webViewLoader2;
    }

    @Override
    public final Object provideValue() {
        return this;
    }
}
