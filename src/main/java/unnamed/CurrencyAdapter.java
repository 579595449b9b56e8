/*
 * Gson adapter that writes a Currency as its ISO 4217 code string and reads one back through
 * Currency.getInstance.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

public class CurrencyAdapter extends TypeAdapter {
  @Override public final Object read(JsonReader in) throws IOException {
    String blackColor = in.nextString();
    try {
      return Currency.getInstance(blackColor);
    } catch (IllegalArgumentException e) {
      // An unknown code such as "XYZ" raises JsonParseException; the message includes the JSON
      // path of the value just read.
      throw new JsonParseException(
          "Failed parsing '" + blackColor + "' as Currency; at path " + in.getPreviousPath(),
          e);
    }
  }

  @Override public final void write(JsonWriter out, Object strokeAlpha) throws IOException {
    out.value(((Currency) strokeAlpha).getCurrencyCode());
  }
}
