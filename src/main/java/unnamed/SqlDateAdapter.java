/*
 * Gson adapter that reads and writes java.sql.Date as text in the pattern MMM d, yyyy. Both
 * directions share one SimpleDateFormat, guarded by synchronizing on the adapter. FACTORY supplies
 * a new adapter only when type.a is java.sql.Date and returns null otherwise, which lets Gson
 * consult other factories.
 */
package unnamed;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class SqlDateAdapter extends TypeAdapter {
   public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
      @Override
      public final TypeAdapter a(Gson context, TypeToken type) {
         SqlDateAdapter adapter = null;
         if (type.a == Date.class) {
            adapter = new SqlDateAdapter();
         }

         return adapter;
      }
   };
   /**
    * SimpleDateFormat is not thread-safe and here follows the default locale, so month
    * abbreviations depend on that locale. A text such as Jan 5, 2020 parses to midnight of that
    * day in the formatter's time zone.
    */
   public final SimpleDateFormat formatter = new SimpleDateFormat("MMM d, yyyy");

   private SqlDateAdapter() {
   }

   @Override
   public final Object b(JsonReader reader) {
      // A j0 result of 9 is consumed with f0 and yields null without any parsing.
      if (reader.j0() == 9) {
         reader.f0();
         return null;
      }

      String text = reader.h0();
      Date date;
      synchronized (this) {
         // parsing may change the formatter's time zone, so it is restored afterwards
         TimeZone originalZone = this.formatter.getTimeZone();
         try {
            date = new Date(this.formatter.parse(text).getTime());
         } catch (ParseException e) {
            StringBuilder message = new StringBuilder("Failed parsing '");
            message.append(text);
            message.append("' as SQL Date; at path ");
            message.append(reader.V(true));
            throw new JsonSyntaxException(message.toString(), e);
         } finally {
            this.formatter.setTimeZone(originalZone);
         }
      }

      return date;
   }

   @Override
   public final void c(JsonWriter writer, Object value) throws IOException {
      Date date = (Date)value;
      if (date == null) {
         writer.W();
      } else {
         String text;
         synchronized (this) {
            text = this.formatter.format(date);
         }

         // Only the formatting is synchronized; writing the string happens after the lock is
         // released.
         writer.e0(text);
      }
   }
}
