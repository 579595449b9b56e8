/*
 * Gson adapter that maps URL values to and from JSON strings.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class UrlTypeAdapter extends TypeAdapter {
    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String value = jsonReader.nextString();
        // The literal string null is read as a null URL, the same as a JSON null.
        if (value.equals("null")) {
            return null;
        }
        // Malformed text raises MalformedURLException, which is an IOException, out of read.
        return new URL(value);
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        URL url = (URL) obj;
        // A null URL is written as JSON null, and any other URL as its external form.
        jsonWriter.value(url == null ? null : url.toExternalForm());
    }
}
