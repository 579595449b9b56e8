/*
 * The base for JSON adapters: subclasses read a value from a Gson JsonReader and write one to a
 * JsonWriter. asWrapper puts any adapter into a TypeAdapterWrapper.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public abstract class TypeAdapter {
    /**
     * Besides JSON failures, parse may throw URL and host-lookup exceptions, which callers must
     * handle.
     */
    public abstract Object parse(JsonReader reader) throws MalformedURLException, UnknownHostException, JsonParseFailure;

    public abstract void write(JsonWriter writer, Object value) throws IOException;

    // An adapter that already is a wrapper is returned unchanged
    public final TypeAdapterWrapper asWrapper() {
        if (!(this instanceof TypeAdapterWrapper)) {
            return new TypeAdapterWrapper(this);
        }
        return (TypeAdapterWrapper) this;
    }
}
