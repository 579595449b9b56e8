/*
 * Static one-line wrappers around Android view APIs: building a ContentInfo builder and setting
 * its link Uri, flags and extras; reading the top-left or top-right RoundedCorner from
 * WindowInsets; and reading the "android:text" value of a ViewTranslationResponse. Each method
 * forwards its arguments unchanged and returns the platform result.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

/**
 * Static wrappers for platform view APIs.
 */
public abstract class ViewApiHelper {

    public static void setContentLinkUri(ContentInfo.Builder setLinkUri, Uri uri) {
        setLinkUri.setLinkUri(uri);
    }

    /**
     * The builder is returned bare; setContentLinkUri, setContentFlags and setContentExtras then
     * change that same builder in place.
     */
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setContentFlags(ContentInfo.Builder setFlags, int bitOpts) {
        setFlags.setFlags(bitOpts);
    }

    public static RoundedCorner topRightCorner(WindowInsets getRoundedCorner) {
        return getRoundedCorner.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static void setContentExtras(ContentInfo.Builder setExtras, Bundle extras) {
        setExtras.setExtras(extras);
    }

    public static RoundedCorner topLeftCorner(WindowInsets getRoundedCorner) {
        return getRoundedCorner.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static TranslationResponseValue getTextValue(ViewTranslationResponse getValue) {
        return getValue.getValue("android:text");
    }
}
