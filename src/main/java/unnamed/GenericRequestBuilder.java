package unnamed;

import android.content.Context;

import com.bumptech.glide.manager.BNhQV;
import com.bumptech.glide.manager.ZAJZK;

public class GenericRequestBuilder<ModelType> {
    final Context context;
    final Class<ModelType> modelClass;
    final DataLoadProvider<ModelType, StreamInput, ?, ?> loadProvider;
    final Registry registry;
    final ZAJZK requestTracker;
    final BNhQV lifecycle;

    GenericRequestBuilder(Context context, Class<ModelType> modelClass,
                          DataLoadProvider<ModelType, StreamInput, ?, ?> loadProvider, Registry registry,
                          ZAJZK requestTracker, BNhQV lifecycle) {
        this.context = context;
        this.modelClass = modelClass;
        this.loadProvider = loadProvider;
        this.registry = registry;
        this.requestTracker = requestTracker;
        this.lifecycle = lifecycle;
    }
}
