// Stand-in for Coil's AsyncImage and a Material icon (the file icon). The image node records its
// URL and whether it loaded; the loading goes through the app's image loader
// (SingletonImageLoaderFactory.newImageLoader, made once per application).
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class Images {
    private static final Map<Context, ImageLoader> loaders = new WeakHashMap<>();
    private static ImageVector fileIcon;

    private Images() {
    }

    /** AsyncImage(model = url, contentDescription, modifier). */
    public static void AsyncImage(String url, String contentDescription, Modifier modifier, Composer composer, int changed) {
        composer.startGroup(1606, false);
        Context context = (Context) composer.consume(AndroidCompositionLocalsKt.LOCAL_CONTEXT);
        boolean urlChanged = composer.changed(url);
        Object slot = composer.rememberedValue();
        if (urlChanged || slot == ComposerCompanion.EMPTY) {
            slot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(slot);
        }
        MutableState loaded = (MutableState) slot;
        Effects.launched(composer, (Function2<Object, Object, Object>) (scope, continuation) -> BuildersKt.withContext(Dispatchers.getIO(),
                (kotlin.jvm.functions.Function2) (ioScope, ioContinuation) -> {
                    loaded.setValue(loader(context).load(url));
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation), url);
        UiNode image = composer.emit(UiNode.Kind.IMAGE);
        image.url = url;
        image.label = contentDescription;
        image.loaded = (Boolean) loaded.getValue();
        Modifiers.apply(image, modifier);
        composer.endGroup();
    }

    /** The singleton image loader, made once from the application. */
    private static ImageLoader loader(Context context) {
        Context app = context.getApplicationContext();
        synchronized (loaders) {
            ImageLoader loader = loaders.get(app);
            if (loader == null) {
                loader = ((SingletonImageLoaderFactory) app).newImageLoader(app);
                loaders.put(app, loader);
            }
            return loader;
        }
    }

    /** Icons.Filled.InsertDriveFile, built once. */
    public static ImageVector insertDriveFileIcon() {
        if (fileIcon == null) {
            fileIcon = new ImageVector("Filled.InsertDriveFile");
        }
        return fileIcon;
    }
}
