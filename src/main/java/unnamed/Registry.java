/*
 * Looks up a transcoder or a decoder by the pair of classes given.
 */
package unnamed;

public interface Registry {

    <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> dataClass, Class<R> transcodeClass);

    ModelDecoder getDecoder(Class<?> sourceClass, Class<?> dataClass);
}
