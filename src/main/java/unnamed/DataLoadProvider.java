/*
 * Groups a model loader, a resource transcoder and a decoder in final package-visible fields that
 * the constructor sets once.
 */
package unnamed;

public class DataLoadProvider<A, T, Z, R> {
    final ModelLoader<A, T> loader;
    final ResourceTranscoder<Z, R> transcoder;
    final ModelDecoder decoder;

    public DataLoadProvider(ModelLoader<A, T> loader, ResourceTranscoder<Z, R> transcoder, ModelDecoder decoder) {
        this.loader = loader;
        this.transcoder = transcoder;
        this.decoder = decoder;
    }
}
