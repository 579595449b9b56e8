package unnamed;

import java.io.Closeable;

public abstract class ResponseBody2 implements Closeable {

public abstract ByteSource source() ;

/**
 * Null by default, when no content type is known.
 */
public ComposeStarter getContentType() {
        return null;
    }
}
