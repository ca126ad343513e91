/*
 * Sets up the app theme around some content: a fresh colour scheme is provided first, and inside
 * it the typography, whose scope then composes the content.
 */
package unnamed

/** The app theme: the colour scheme and typography locals, then the content. */
object ThemeWrapper {
    @JvmStatic
    fun apply(content: ComposableLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1374528413)
        // Bit 4 says content changed and 2 that it did not. With changed 0 and the same content,
        // dirty is 2, so (dirty and 3) != 2 is false and the body may be skipped.
        val dirty = changed or (if (composer.changedInstance(content)) 4 else 2)
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val colors = ColorScheme()
            val typography = Typography()
            Widgets.provide(ColorSchemeKt.LOCAL_COLOR_SCHEME, colors, Arrangement.rememberComposableLambda(1588219611, object : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
                override fun invoke(inner: Any?, innerChanged: Any?): Any? {
                    Widgets.provide(TypographyKt.LOCAL_TYPOGRAPHY, typography, content, inner as Composer, dirty and 14)
                    return Unit
                }
            }, composer), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()
    }
}
