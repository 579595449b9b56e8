/*
 * Two-valued setting marking something as INTERNAL or EXTERNAL.
 */
package unnamed;

public enum ModuleVisibility {
   INTERNAL,
   EXTERNAL;
}
