package unnamed

/** The app theme: the colour scheme and typography locals, then the content. */
object ThemeWrapper {
    @JvmStatic
    fun apply(content: uv, composer: oo0, changed: Int) {
        composer.a0(-1374528413)
        val dirty = changed or (if (composer.h(content)) 4 else 2)
        if (composer.R(dirty and 1, (dirty and 3) != 2)) {
            val colors = ColorScheme()
            val typography = Typography()
            Widgets.provide(ct.a, colors, Arrangement.D(1588219611, object : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
                override fun invoke(inner: Any?, innerChanged: Any?): Any? {
                    Widgets.provide(pv2.a, typography, content, inner as oo0, dirty and 14)
                    return Unit
                }
            }, composer), composer, 0)
        } else {
            composer.U()
        }
        composer.t()
    }
}
