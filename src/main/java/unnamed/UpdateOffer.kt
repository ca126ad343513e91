package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import com.calvilio.app.FtdApp
import com.calvilio.app.ui.AppVersion
import com.calvilio.app.ui.InstallResultReceiver
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * The self-update: at start the version file is read once, off the main thread (VersionCheckJob's
 * fetch). A newer versionCode is offered with its name and notes; "Update" downloads the package
 * through the app's client and installs it with a PackageInstaller session whose result goes to
 * InstallResultReceiver. Below the file's minCode the offer cannot be dismissed.
 */
object UpdateOffer {
    @JvmStatic
    fun render(composer: Composer, changed: Int) {
        composer.startRestartGroup(-1720430129)
        val context = composer.consume(AndroidCompositionLocalsKt.LOCAL_CONTEXT) as Context
        val offer = MainContent.remember(composer, null)
        val failed = MainContent.remember(composer, false)
        val mayDismiss = MainContent.remember(composer, false)
        val scope = Effects.rememberScope(composer)
        var checkSlot = composer.rememberedValue()
        if (checkSlot === ComposerCompanion.EMPTY) {
            // Read once per screen; a version at or below the app's own offers nothing.
            checkSlot = scope.launch {
                val version = withContext(Dispatchers.IO, VersionCheckJob(2, null, 3.toByte()) as suspend CoroutineScope.() -> AppVersion?)
                val own = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
                if (version != null && version.versionCode > own) {
                    // An app below the file's minCode must update: the offer then has no way out.
                    mayDismiss.value = own >= version.minCode
                    offer.value = version
                }
            }
            composer.updateRememberedValue(checkSlot)
        }
        val version = offer.value as AppVersion?
        if (version == null) {
            composer.startReplaceGroup(-1720430130)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1720430131)
            composer.startNode()
            Updater.set(UiConstants.SET_MEASURE_POLICY, composer, ColumnKt.columnMeasurePolicy(Arrangement.TOP, UiConstants.START, composer, 0))
            Updater.set(UiConstants.SET_MODIFIER, composer, PaddingKt.padding(ModifierCompanion.INSTANCE, 16.0f))
            MainContent.text("Update available: ${version.versionName}", composer)
            MainContent.text(version.notes, composer)
            if (failed.value as Boolean) MainContent.text("The update could not be downloaded. Please try again.", composer)
            ButtonsAndPaddings.Button(object : Callback0 {
                override fun invoke(): Any {
                    failed.value = false
                    scope.launch { if (!install(context, version)) failed.value = true }
                    return Unit
                }
            }, SizeKt.FILL_WHOLE_MAX_WIDTH, true, null, null, null, null, null, MainContent.label("Update", composer), composer, 0, 504)
            if (mayDismiss.value as Boolean) {
                ButtonsAndPaddings.Button(object : Callback0 {
                    override fun invoke(): Any {
                        offer.value = null
                        return Unit
                    }
                }, SizeKt.FILL_WHOLE_MAX_WIDTH, true, null, null, null, null, null, MainContent.label("Later", composer), composer, 0, 504)
            }
            composer.end(true)
            composer.end(false)
        }
        composer.endRestartGroup()
    }

    /**
     * Downloads the package off the main thread, then hands it to a PackageInstaller session on
     * the caller's (main) thread; false when the download failed.
     */
    suspend fun install(context: Context, version: AppVersion): Boolean {
        val bytes = withContext(Dispatchers.IO) {
            try {
                (FtdApp.Companion.instance().getApi().httpClient as OkHttpClient).download(version.url)
            } catch (e: IOException) {
                null
            }
        } ?: return false
        val installer = context.packageManager.packageInstaller
        val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        installer.openSession(sessionId).use { session ->
            session.openWrite("update.apk", 0, bytes.size.toLong()).use { out ->
                out.write(bytes)
                session.fsync(out)
            }
            val status = PendingIntent.getBroadcast(context, sessionId, Intent(context, InstallResultReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            session.commit(status.intentSender)
        }
        return true
    }
}
