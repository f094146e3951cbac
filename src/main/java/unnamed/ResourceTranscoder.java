/*
 * Interface with no methods; Registry returns one for each class pair.
 */
package unnamed;

public interface ResourceTranscoder<Z, R> {
}
