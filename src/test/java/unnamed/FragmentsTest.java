/*
 * Tests the request pieces of this package: the priority policy's choice by id and install_days,
 * how DualSourceModelLoader fills its load provider and passes itself through the transformer,
 * PutRequest's fields, and the single ListenerRegistry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {

    /**
     * Adds install_days only when given, so null tests the missing key.
     */
    private static Priority priority(int id, Integer installDays) {
        Bundle options = new Bundle();
        if (installDays != null) {
            options.putInt("install_days", installDays);
        }
        return new PriorityPolicy().getPriority(new RequestInfo(id, options));
    }

    @Test
    public void priorityByIdAndInstallDays() {
        // Expected: 511 and 999 give common, 112 gives now, 512 gives common with install_days 1
        // but lazy without it, and a null request gives lazy.
        assertEquals(Priority.common, priority(511, null));
        assertEquals(Priority.now, priority(112, null));
        assertEquals(Priority.common, priority(512, 1));
        assertEquals(Priority.lazy, priority(512, null));
        assertEquals(Priority.common, priority(999, null));
        assertEquals(Priority.lazy, new PriorityPolicy().getPriority(null));
    }

    @Test
    public void buildRequestGoesThroughTheTransformer() {
        ResourceTranscoder<ModelResource, BitmapType> transcoder = new ResourceTranscoder<>() {};
        ModelDecoder decoder = new ModelDecoder() {};
        List<String> asked = new ArrayList<>();
        // Records each lookup so the test can check which class pairs are asked for and in what
        // order.
        Registry registry = new Registry() {
            @Override
            @SuppressWarnings("unchecked")
            public <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> dataClass, Class<R> transcodeClass) {
                asked.add("transcoder " + dataClass.getSimpleName() + " " + transcodeClass.getSimpleName());
                return (ResourceTranscoder<Z, R>) transcoder;
            }

            @Override
            public ModelDecoder getDecoder(Class<?> sourceClass, Class<?> dataClass) {
                asked.add("decoder " + sourceClass.getSimpleName() + " " + dataClass.getSimpleName());
                return decoder;
            }
        };
        ModelLoader<String, InputStream> streamLoader = new ModelLoader<>() {};
        List<RequestBuilder<?>> given = new ArrayList<>();
        RequestBuilder<String> result = new RequestBuilder<>(null, null, null);
        // Records the builder it receives and returns a fixed result, so the test sees both its
        // input and that buildRequest returns its output.
        RequestFactory.OptionsTransformer transformer = new RequestFactory.OptionsTransformer() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> RequestBuilder<T> transform(RequestBuilder<T> requestBuilder) {
                given.add(requestBuilder);
                return (RequestBuilder<T>) result;
            }
        };

        DualSourceModelLoader<String> loader = new DualSourceModelLoader<>(String.class, streamLoader, null,
                null, registry, null, null, transformer);

        assertSame(result, loader.buildRequest());
        // The builder handed to the transformer wraps the loader itself and its stream loader.
        assertSame(loader, given.get(0).builder);
        assertSame(streamLoader, given.get(0).streamLoader);
        // The transcoder lookup comes before the decoder lookup, and the provider keeps the exact
        // objects returned.
        assertEquals(List.of("transcoder ModelResource BitmapType", "decoder StreamInput ModelResource"), asked);
        assertSame(transcoder, loader.loadProvider.transcoder);
        assertSame(decoder, loader.loadProvider.decoder);
    }

    @Test
    public void putRequestKeepsItsArgumentsWithPut() {
        io.fabric.sdk.android.jgfTp kit = new io.fabric.sdk.android.jgfTp();
        io.fabric.sdk.android.services.network.BTRnP factory = new io.fabric.sdk.android.services.network.BTRnP();
        // PutRequest should keep its four arguments as given and set PUT as the method.
        HttpRequest request = new PutRequest(kit, "url", "body", factory);
        assertSame(kit, request.kit);
        assertEquals("url", request.url);
        assertEquals("body", request.str);
        assertSame(factory, request.requestFactory);
        assertSame(io.fabric.sdk.android.services.network.nAJug.PUT, request.method);
    }

    @Test
    public void oneRegistryWithAFixedListenerSet() {
        // The same instance comes back each time, and its listener list rejects additions.
        assertSame(ListenerRegistry.getInstance(), ListenerRegistry.getInstance());
        assertThrows(UnsupportedOperationException.class,
                () -> ListenerRegistry.getInstance().getListeners().add(new Listener() {}));
    }
}
