/*
 * Wraps a navigator callback in a composable function object that renders a module route through
 * AppRouter.renderRoute. It skips that render when Compose reports all three inputs unchanged.
 */
package app.navigation

import androidx.compose.runtime.Composer

class ModuleRoute(val navigator: (String) -> Unit) : Function5<String, () -> Unit, (String, Composer, Int) -> Unit, Composer, Int, Unit> {
    override fun invoke(caminho: String, fechar: () -> Unit, web: (String, Composer, Int) -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        // Each parameter has a three-bit slot in changed. When the caller left a slot empty, the
        // composer is asked: 4 marks a changed value and 2 an unchanged one.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(caminho)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(fechar)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(web)) 256 else 128)
        }
        // Skips only when the masked flags equal 1170 and the composer allows skipping. Otherwise
        // it renders, keeping the slots of caminho and fechar and shifting web's slot up one
        // place, past navigator.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppRouter.renderRoute(caminho, fechar, navigator, web, null, null, composer, (dirty and 0x7e) or ((dirty shl 3) and 0x1c00), 48)
        }
    }
}
