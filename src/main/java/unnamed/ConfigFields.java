package unnamed;

public final class ConfigFields {
   /**
    * Static key sets, shared by every ConfigFields instance.
    */
   public static final Registry EF_KEY = Registry.of("ef");
   public static final Registry NM_V_KEYS = Registry.of("nm", "v");
   public HeaderValue header;
   public FieldValue body;
   public FieldValue footer;
   public FieldValue meta;
   public FieldValue extra;

}
