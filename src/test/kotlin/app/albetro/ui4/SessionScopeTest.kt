/*
 * Checks under Robolectric that ProvideSessionScope gives the composables inside it ViewModels of
 * their own per SessionKey. A Probe fetched with viewModel() is recorded whenever a new instance
 * appears. The key is then swapped, and the test expects a second Probe with the first one
 * cleared.
 */
package app.albetro.ui4

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.viewmodel.SessionKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SessionScopeTest {
    class Probe : ViewModel() {
        var cleared = false
        override fun onCleared() { cleared = true }
    }

    /**
     * Runs 20 frames of 16 ms on the main looper, so recomposition and any clearing have run
     * before the next step.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    @Test
    fun anotherSessionGetsItsOwnViewModelsAndTheOldOnesAreCleared() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val key = mutableStateOf(SessionKey("u1", 1))
        val seen = mutableListOf<Probe>()
        activity.setContent {
            ProvideSessionScope(key.value) {
                val probe: Probe = viewModel()
                // Compared by identity, so recompositions that hand back the same Probe add
                // nothing to seen.
                SideEffect { if (seen.none { it === probe }) seen += probe }
            }
        }
        settle()
        // Written in a mutable snapshot so the composition is told of the change; only the session
        // number differs.
        Snapshot.withMutableSnapshot { key.value = SessionKey("u1", 2) }
        settle()

        assertEquals(2, seen.size)
        assertTrue(seen[0].cleared)
        assertFalse(seen[1].cleared)
    }
}
