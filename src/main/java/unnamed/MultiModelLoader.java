/*
 * Combines two loaders for the same model type, one yielding InputStream and one
 * ParcelFileDescriptor, into a single ModelLoader whose data type is StreamInput; it only stores
 * both.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class MultiModelLoader<A> implements ModelLoader<A, StreamInput> {
    final ModelLoader<A, InputStream> streamLoader;
    final ModelLoader<A, ParcelFileDescriptor> fileDescriptorLoader;

    public MultiModelLoader(ModelLoader<A, InputStream> streamLoader,
                            ModelLoader<A, ParcelFileDescriptor> fileDescriptorLoader) {
        this.streamLoader = streamLoader;
        this.fileDescriptorLoader = fileDescriptorLoader;
    }
}
