/*
 * Interface with no methods; only its two type arguments tell loaders apart.
 */
package unnamed;

public interface ModelLoader<T, Y> {
}
