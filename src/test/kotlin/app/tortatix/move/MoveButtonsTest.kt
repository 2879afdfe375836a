package app.tortatix.move

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.albetro.feature.team.OrgMemberPermissions
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import team.members.ui.MemberSheetContent

/**
 * First-commit composables written against the generated composer, drawn by real Compose: real
 * Compose calls the composable lambdas with its own composer (and a real RowScope), they see it as
 * C0.p_2 (and g0.v0) and draw through the stand-ins. The cancel label draws its icon, spacer and
 * text; the member sheet's save button, a real TextButton, runs its remembered action on a click,
 * which hands the sheet's values to onSave.
 */
@RunWith(RobolectricTestRunner::class)
class MoveButtonsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun <T> state(v: T) = C0.e0_2.of(mutableStateOf(v))

    @Suppress("UNCHECKED_CAST")
    @Test
    fun labelDrawsThroughRealComposeAndSaveButtonReachesItsHandler() {
        var savedRole: Any? = null
        val onSave = object : r7.j_2 {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? {
                savedRole = p1
                return Unit
            }
        }
        val sheet = MemberSheetContent(false, onSave, false, true, state(""), state(false), state(""), state("Gerente"),
            state(null), state(true), state(OrgMemberPermissions()), state(emptyList<String>()), state(null))
        val label = K0.e_2(MoveButtons.cancelarContorno, false, 1302074932) as (RowScope, Composer, Int) -> Unit
        val save = K0.e_2(sheet, false, 1) as (Composer, Int) -> Unit
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                Row { label(this, currentComposer, 0) }
                save(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Cancelar").assertExists()
        compose.onNodeWithText("Salvar").performClick()
        assertEquals("Gerente", savedRole)
    }
}
