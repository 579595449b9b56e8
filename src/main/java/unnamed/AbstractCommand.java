/*
 * Adds no members to BaseCommand and cannot itself be instantiated.
 */
package unnamed;

public abstract class AbstractCommand extends BaseCommand {
}
