/*
 * Empty class with no members, used as a type argument.
 */
package unnamed;

public class BitmapType {
}
