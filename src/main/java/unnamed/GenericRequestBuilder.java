/*
 * Holds, in final package-visible fields, what a request needs: the model class, a load provider
 * whose data type is StreamInput, a registry, and a Glide request tracker and lifecycle.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestTracker;

public class GenericRequestBuilder<ModelType> {
    final Context context;
    final Class<ModelType> modelClass;
    final DataLoadProvider<ModelType, StreamInput, ?, ?> loadProvider;
    final Registry registry;
    final RequestTracker requestTracker;
    final Lifecycle lifecycle;

    /**
     * Package-private, so only this package constructs it; each argument is stored as given, with
     * no null checks.
     */
    GenericRequestBuilder(Context context, Class<ModelType> modelClass,
                          DataLoadProvider<ModelType, StreamInput, ?, ?> loadProvider, Registry registry,
                          RequestTracker requestTracker, Lifecycle lifecycle) {
        this.context = context;
        this.modelClass = modelClass;
        this.loadProvider = loadProvider;
        this.registry = registry;
        this.requestTracker = requestTracker;
        this.lifecycle = lifecycle;
    }
}
