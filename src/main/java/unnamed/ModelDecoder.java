/*
 * Interface with no methods; a Registry hands instances out by class pair.
 */
package unnamed;

public interface ModelDecoder {
}
