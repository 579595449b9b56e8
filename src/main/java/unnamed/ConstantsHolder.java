package unnamed;

public interface ConstantsHolder {
    /**
     * Interface fields are implicitly static final, so all implementers share this one value.
     */
    public static final UtilityHub defaultValue = UtilityHub.DEFAULT;
}
