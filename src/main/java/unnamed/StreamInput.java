/*
 * Empty class that appears as the data type of loaders and load providers.
 */
package unnamed;

public class StreamInput {
}
