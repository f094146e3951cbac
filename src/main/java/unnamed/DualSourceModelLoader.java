package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class DualSourceModelLoader<ModelType> extends GenericRequestBuilder<ModelType> {

    private final ModelLoader<ModelType, InputStream> streamLoader;

    private final ModelLoader<ModelType, ParcelFileDescriptor> fileDescriptorLoader;

    private final RequestFactory.OptionsTransformer transformer;

    private static <A, Z, R> DataLoadProvider<A, StreamInput, Z, R> createLoader(Registry registry,
                                                                                 ModelLoader<A, InputStream> streamLoader,
                                                                                 ModelLoader<A, ParcelFileDescriptor> fileDescriptorLoader,
                                                                                 Class<Z> dataClass,
                                                                                 Class<R> transcodeClass,
                                                                                 ResourceTranscoder<Z, R> transcoder) {
        // With neither loader there is nothing to load from, so null is returned and the
        // constructor hands that null to the superclass.
        if (streamLoader == null && fileDescriptorLoader == null) {
            return null;
        }

        // A null transcoder is looked up in the registry by data and transcode class; the
        // constructor always passes null, so that call takes this path.
        if (transcoder == null) {
            transcoder = registry.getTranscoder(dataClass, transcodeClass);
        }

        // The decoder is fetched for StreamInput into dataClass whichever of the two loaders is
        // present.
        ModelDecoder decoder =
                registry.getDecoder(StreamInput.class, dataClass);

        MultiModelLoader<A> sourceMultiModelLoader =
                new MultiModelLoader<>(streamLoader, fileDescriptorLoader);

        // Both loaders, null or not, go to one MultiModelLoader, so the provider sees a single
        // source.
        return new DataLoadProvider<>(sourceMultiModelLoader, transcoder, decoder);
    }

    /**
     * Constructor for building a new request builder that uses both an
     * {@link java.io.InputStream input stream} and a resolver for a
     * {@link ParcelFileDescriptor file descriptor} to load data.
     *
     * @param streamLoader       The stream loader for the model type.
     * @param fileDescriptorLoader The file descriptor loader for the model type.
     * @param context            The context for this request.
     * @param registry           The model provider to build this load from.
     */
    DualSourceModelLoader(Class<ModelType> modelClass,
                          ModelLoader<ModelType, InputStream> streamLoader,
                          ModelLoader<ModelType, ParcelFileDescriptor> fileDescriptorLoader,
                          Context context,
                          Registry registry,
                          com.bumptech.glide.manager.RequestTracker requestTracker,
                          com.bumptech.glide.manager.Lifecycle lifecycle,
                          RequestFactory.OptionsTransformer transformer) {
        // createLoader runs as an argument to super, before the fields below are assigned, so it
        // must work from the parameters.
        super(context,
                modelClass,
                createLoader(registry, streamLoader, fileDescriptorLoader, ModelResource.class, BitmapType.class, null),
                registry,
                requestTracker,
                lifecycle);
        this.streamLoader = streamLoader;
        this.fileDescriptorLoader = fileDescriptorLoader;
        this.transformer = transformer;
    }

    public RequestBuilder<ModelType> buildRequest() {
        RequestBuilder<ModelType> requestBuilder = new RequestBuilder<>(this, streamLoader, transformer);

        // The transformer gets the builder last, and its result, not the builder made above, is
        // what callers receive.
        return transformer.transform(requestBuilder);
    }


}
