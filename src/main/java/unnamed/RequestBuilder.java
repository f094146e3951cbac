/*
 * Pairs a GenericRequestBuilder with an InputStream loader and an options transformer in final
 * package-visible fields; the package-private constructor stores each as given, and tests pass
 * nulls to it.
 */
package unnamed;

import java.io.InputStream;

public class RequestBuilder<ModelType> {
    final GenericRequestBuilder<ModelType> builder;
    final ModelLoader<ModelType, InputStream> streamLoader;
    final RequestFactory.OptionsTransformer transformer;

    RequestBuilder(GenericRequestBuilder<ModelType> builder, ModelLoader<ModelType, InputStream> streamLoader,
                   RequestFactory.OptionsTransformer transformer) {
        this.builder = builder;
        this.streamLoader = streamLoader;
        this.transformer = transformer;
    }
}
