/*
 * Closeable response body base. Subclasses supply the byte source, and the content type is null
 * unless overridden.
 */
package unnamed;

import java.io.Closeable;
import okio.BufferedSource;
import okhttp3.MediaType;

public abstract class ResponseBody2 implements Closeable {

public abstract BufferedSource source() ;

public MediaType getContentType() {
        return null;
    }
}
