/*
 * Chooses a Priority for a request from its RequestInfo.
 */
package unnamed;

public interface PriorityStrategy {

    Priority getPriority(RequestInfo requestInfo);
}
