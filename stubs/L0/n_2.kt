// Stands for androidx.compose.runtime.saveable.Saver (it extends the real one); f is save.
package L0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

interface n_2 : Saver<Any?, Any> {
    fun f(scope: SaverScope, value: Any?): Any? = with(this) { scope.save(value) }
}
