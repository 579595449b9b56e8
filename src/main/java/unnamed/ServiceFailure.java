/*
 * Service error variant that carries only a message string.
 */
package unnamed;

public final class ServiceFailure extends BaseServiceError {
   public final String message;

   public ServiceFailure(String message) {
      this.message = message;
   }
}
