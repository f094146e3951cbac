/*
 * Only nests OptionsTransformer, which maps a RequestBuilder to one of the same model type.
 */
package unnamed;

public class RequestFactory {

    public interface OptionsTransformer {
        <T> RequestBuilder<T> transform(RequestBuilder<T> requestBuilder);
    }
}
