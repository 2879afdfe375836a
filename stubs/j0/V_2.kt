// Stand-in for androidx.compose.foundation.lazy.layout's LazyLayoutPinnableItem (private to its file
// there, so written out small): a pinnable item that pins its parent container while pinned; d holds
// the pin count (d() reads it), b() is release().
package j0

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.PinnableContainer

class V_2(@JvmField var parent: PinnableContainer?) : PinnableContainer, PinnableContainer.PinnedHandle {
    @JvmField val d = Count()
    private var parentHandle: PinnableContainer.PinnedHandle? = null

    override fun pin(): PinnableContainer.PinnedHandle {
        if (d.value == 0) parentHandle = parent?.pin()
        d.value++
        return this
    }

    override fun release() = b()

    fun b() {
        check(d.value > 0) { "Release should only be called once" }
        d.value--
        if (d.value == 0) {
            parentHandle?.release()
            parentHandle = null
        }
    }

    class Count {
        var value by mutableIntStateOf(0)

        fun d(): Int = value
    }
}
