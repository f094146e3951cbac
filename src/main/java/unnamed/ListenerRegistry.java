/*
 * Lazily creates one shared registry of listeners and hands out a read-only view of them.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {

    private static volatile ListenerRegistry instance;
    private final Set<Listener> listeners = new HashSet<Listener>();

    ListenerRegistry() {
    }

    Set<Listener> getListeners() {
        synchronized (listeners) {
            // The wrapper is a view over the live set, so later changes show through it after the
            // lock is released.
            return Collections.unmodifiableSet(listeners);
        }
    }

    public static ListenerRegistry getInstance() {
        // Copying the volatile field into a local means it is read once in the fast path. The
        // second check under the class lock stops two threads from each creating an instance.
        ListenerRegistry localRef = instance;
        if (localRef == null) {
            synchronized (ListenerRegistry.class) {
                localRef = instance;
                if (localRef == null) {
                    instance = localRef = new ListenerRegistry();
                }
            }
        }
        return localRef;
    }

}
