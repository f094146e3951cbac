/*
 * Empty class; the code uses it only as a type argument.
 */
package unnamed;

public class ModelResource {
}
