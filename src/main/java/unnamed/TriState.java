/*
 * Three-valued flag; NotInitialized marks that neither Yes nor No has been set.
 */
package unnamed;

public enum TriState {
   Yes,
   No,
   NotInitialized;
}
