package unnamed;

public abstract class ResponseKeys {
   /**
    * Key set "nm", "hd", "it". "nm" also appears in ConfigFields.NM_V_KEYS.
    */
   public static final Registry KEYS = Registry.of("nm", "hd", "it");
}
