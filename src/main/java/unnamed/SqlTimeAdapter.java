/*
 * Gson adapter that reads and writes java.sql.Time as 12-hour clock text. The factory hands out a
 * new adapter only when the requested raw type is exactly Time and returns null otherwise, so Gson
 * keeps looking for another adapter. Each adapter owns one SimpleDateFormat and locks on itself
 * around every use of it.
 */
package unnamed;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class SqlTimeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter create(Gson converter, TypeToken type) {
            if (type.rawType == Time.class) {
                return new SqlTimeAdapter(0);
            }
            return null;
        }
    };
    /**
     * The pattern gives text such as 03:15:00 PM for 15:15, with the AM/PM marker taken from the
     * default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object parse(JsonReader reader) {
        // token 9 marks a null value
        if (reader.peekToken() == 9) {
            reader.consumeNull();
            return null;
        }
        String s = reader.readString();
        Time time;
        // SimpleDateFormat is not thread-safe, so parse and format share this lock.
        synchronized (this) {
            // The zone is saved and restored in finally, so a parse cannot leave a changed zone
            // behind for later calls.
            TimeZone timeZone = format.getTimeZone();
            try {
                Date date = format.parse(s);
                time = new Time(date.getTime());
            } catch (ParseException e) {
                // Unparseable text becomes a JsonSyntaxException that names the JSON path and
                // keeps the ParseException as its cause.
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + reader.describePath(true), e);
            } finally {
                format.setTimeZone(timeZone);
            }
        }
        return time;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Time time = (Time) value;
        // A null time is written as a JSON null.
        if (time == null) {
            writer.writeNull();
            return;
        }
        String s;
        synchronized (this) {
            s = format.format(time);
        }
        writer.writeString(s);
    }

    private SqlTimeAdapter() {
    }

    public SqlTimeAdapter(int i) {
        this();
    }
}
