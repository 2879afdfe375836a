// Stand-in for androidx.compose.runtime.saveable.Saver(save, restore) (SaverKt's object); the int
// in the middle is the minifier's and unused. Merged with foundation's InputMethodManagerImpl(view)
// (internal there): Z the view, v() its InputMethodManager.
package q0

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
class s_2(save: Function2<*, *, *>, kind: Int, restore: Function1<*, *>) : Saver<Any?, Any> {
    private val save = save as (SaverScope, Any?) -> Any?
    private val restore = restore as (Any) -> Any?
    @JvmField var Z: Any? = null

    constructor(view: View) : this({ _: Any?, value: Any? -> value }, 0, { value: Any? -> value }) { Z = view }

    fun v(): InputMethodManager = (Z as View).context.getSystemService(InputMethodManager::class.java)!!

    override fun SaverScope.save(value: Any?): Any? = save(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}
