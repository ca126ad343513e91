// Stand-in for Coil's ImageLoader: load gets the image's bytes (nothing is decoded) and says
// whether that worked. The app's loader (FtdApp.newImageLoader) builds the real one.
package unnamed;

public abstract class ImageLoaderImpl {
    public abstract boolean load(String url);
}
