/*
 * Renders a protobuf-lite message as indented text by reflection. printMessage finds fields
 * through the message class's set methods and its public no-argument get and has methods.
 * printField writes each value on its own line and recurses into lists, maps, map entries and
 * nested messages, indenting two more spaces per level. Names turn from camelCase into snake_case,
 * strings and bytes are escaped and quoted, and unknown fields are printed by field number. Every
 * field starts with a newline, so the caller writes any header text before the first field.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
   /**
    * A shared block of 80 spaces, filled once in the static initializer, which appendIndent copies
    * from in slices.
    */
   public static final char[] SPACES = new char[80];

   static {
      Arrays.fill(SPACES, ' ');
   }

   /**
    * Appends count spaces in chunks of at most 80; for example, count 170 appends 80, then 80,
    * then 10. A count of zero or less appends nothing.
    */
   public static void appendIndent(StringBuilder builder, int count) {
      while (count > 0) {
         int chunk;
         if (count <= 80) {
            chunk = count;
         } else {
            chunk = 80;
         }

         builder.append(SPACES, 0, chunk);
         count -= chunk;
      }

   }

   /**
    * Lists and maps are flattened, and each element or map entry is printed as a separate field
    * under the same name. A repeated field with three values therefore gives three lines.
    */
   public static void printField(StringBuilder builder, int indent, String name, Object value) {
      if (value instanceof List) {
         for (Object element : (List) value) {
            printField(builder, indent, name, element);
         }
      } else if (value instanceof Map) {
         for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
            printField(builder, indent, name, entry);
         }
      } else {
         builder.append('\n');
         appendIndent(builder, indent);
         // An empty name is written as is, since the conversion below reads charAt(0).
         if (!name.isEmpty()) {
            // camelCase to snake_case
            StringBuilder snakeCase = new StringBuilder();
            snakeCase.append(Character.toLowerCase(name.charAt(0)));

            for (int i = 1; i < name.length(); ++i) {
               char ch = name.charAt(i);
               // An underscore goes before each uppercase letter after the first character, so
               // "fooBarID" becomes "foo_bar_i_d".
               if (Character.isUpperCase(ch)) {
                  snakeCase.append("_");
               }

               snakeCase.append(Character.toLowerCase(ch));
            }

            name = snakeCase.toString();
         }

         builder.append(name);
         if (value instanceof String) {
            builder.append(": \"");
            String text = (String) value;
            BytesWrapper empty = ByteString.EMPTY;
            // Strings are encoded to bytes with MessageCharsets.DEFAULT and passed through the
            // same escaping as ByteString values.
            builder.append(TextEscaper.escapeBytes(new BytesWrapper(text.getBytes(MessageCharsets.DEFAULT))));
            builder.append('"');
         } else if (value instanceof ByteString) {
            builder.append(": \"");
            builder.append(TextEscaper.escapeBytes((ByteString) value));
            builder.append('"');
         } else if (value instanceof GeneratedMessageLite) {
            builder.append(" {");
            // A nested message opens a brace block, prints its fields two spaces deeper, and
            // closes the brace on its own line at the original indent.
            printMessage((GeneratedMessageLite) value, builder, indent + 2);
            builder.append("\n");
            appendIndent(builder, indent);
            builder.append("}");
         } else if (value instanceof Map.Entry) {
            builder.append(" {");
            // A map entry prints as a block holding a key field and a value field. A value that is
            // itself a message nests one level further.
            Map.Entry entry = (Map.Entry) value;
            int innerIndent = indent + 2;
            printField(builder, innerIndent, "key", entry.getKey());
            printField(builder, innerIndent, "value", entry.getValue());
            builder.append("\n");
            appendIndent(builder, indent);
            builder.append("}");
         } else {
            // Any other value, such as a number, boolean, enum or null, is appended through
            // String.valueOf.
            builder.append(": ");
            builder.append(value);
         }
      }

   }

   /**
    * Method names fall into three groups: every non-static set method, and public no-argument has
    * and get methods. getters is a TreeMap, so fields are printed in alphabetical order of getter
    * name.
    */
   public static void printMessage(GeneratedMessageLite message, StringBuilder builder, int indent) {
      HashSet setters = new HashSet<>();
      HashMap hazzers = new HashMap<>();
      TreeMap getters = new TreeMap<>();
      Method[] declaredMethods = message.getClass().getDeclaredMethods();

      for (Method method : declaredMethods) {
         // Static methods and names shorter than three characters are skipped.
         if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
            if (method.getName().startsWith("set")) {
               setters.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
               if (method.getName().startsWith("has")) {
                  hazzers.put(method.getName(), method);
               } else if (method.getName().startsWith("get")) {
                  getters.put(method.getName(), method);
               }
            }
         }
      }

      for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
         String suffix = ((String) entry.getKey()).substring(3);
         // A getter such as getTagsList returning List prints as the repeated field tags. getList
         // itself and OrBuilderList views are not treated as lists here.
         if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
            Method getter = (Method) entry.getValue();
            // If the return type is not exactly List, the getter falls through to the map and
            // setter checks below.
            if (getter != null && getter.getReturnType().equals(List.class)) {
               printField(builder, indent, suffix.substring(0, suffix.length() - 4), GeneratedMessageLite.invokeMethod(getter, message));
               continue;
            }
         }

         if (suffix.endsWith("Map") && !suffix.equals("Map")) {
            Method getter = (Method) entry.getValue();
            // A map getter must return exactly Map, be public and not be deprecated. For example,
            // getLabelsMap prints as repeated entries named labels.
            if (getter != null && getter.getReturnType().equals(Map.class)
                  && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
               printField(builder, indent, suffix.substring(0, suffix.length() - 3), GeneratedMessageLite.invokeMethod(getter, message));
               continue;
            }
         }

         // Only fields with a setter; skip the Bytes variant of a string field
         if (!setters.contains("set".concat(suffix))
               || suffix.endsWith("Bytes") && getters.containsKey("get".concat(suffix.substring(0, suffix.length() - 5)))) {
            // A getter with no matching setter, such as getSerializedSize without
            // setSerializedSize, is never printed.
            continue;
         }

         Method getter = (Method) entry.getValue();
         // When a has-method exists, it alone decides presence, so a set field holding its default
         // value is still printed.
         Method hazzer = (Method) hazzers.get("has".concat(suffix));
         if (getter != null) {
            Object value = GeneratedMessageLite.invokeMethod(getter, message);
            boolean present;
            if (hazzer == null) {
               // Without a has-method, a field is printed only when it differs from its default
               boolean isDefault;
               if (value instanceof Boolean) {
                  isDefault = !(Boolean) value;
               } else if (value instanceof Integer) {
                  isDefault = ((Integer) value).intValue() == 0;
               } else if (value instanceof Float) {
                  // The raw bit comparison treats only +0.0 as the default. -0.0 has different
                  // bits and is printed.
                  isDefault = Float.floatToRawIntBits(((Float) value).floatValue()) == 0;
               } else if (value instanceof Double) {
                  isDefault = Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L;
               } else if (value instanceof String) {
                  isDefault = value.equals("");
               } else if (value instanceof ByteString) {
                  isDefault = value.equals(ByteString.EMPTY);
               } else if (value instanceof MessageLite) {
                  // A message field counts as default only when it is the default instance itself,
                  // compared by identity.
                  isDefault = value == ((MessageLite) value).defaultInstance();
               } else {
                  // Enums are default at ordinal 0. Any type not listed above is treated as
                  // present.
                  isDefault = value instanceof Enum && ((Enum) value).ordinal() == 0;
               }

               present = !isDefault;
            } else {
               present = (Boolean) GeneratedMessageLite.invokeMethod(hazzer, message);
            }

            if (present) {
               printField(builder, indent, suffix, value);
            }
         }
      }

      // Unknown fields are printed after all known ones and named by field number. tag >>> 3 drops
      // the 3-bit wire type, so tag 26 prints as field 3.
      UnknownFields unknownFields = message.unknownFields;
      if (unknownFields != null) {
         for (int index = 0; index < unknownFields.count; index++) {
            printField(builder, indent, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.values[index]);
         }
      }
   }
}
