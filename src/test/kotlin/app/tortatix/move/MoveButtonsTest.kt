package app.tortatix.move

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A first-commit button label, written against the generated composer, drawn by real Compose: real
 * Compose calls the composable lambda with its own composer and a real RowScope, the label sees them
 * as C0.p_2 and g0.v0 and draws its icon, spacer and text through the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class MoveButtonsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun cancelLabelDrawsItsTextThroughRealCompose() {
        val label = K0.e_2(MoveButtons.cancelarContorno, false, 1302074932) as (RowScope, Composer, Int) -> Unit
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Row { label(this, currentComposer, 0) }
        }
        compose.onNodeWithText("Cancelar").assertExists()
    }
}
