// Stand-in for Coil's SingletonImageLoader.Factory: the application makes the one image loader.
package unnamed;

import android.content.Context;

public interface ImageLoaderProvider {
    ImageLoaderImpl newImageLoader(Context context);
}
