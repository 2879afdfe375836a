package app.ui.lifecycle

import android.view.View
import app.albetro.R

/**
 * Buscas feitas a partir de uma View:
 * - [PARENT]: devolve o `parent` da View quando ele também é uma View.
 * - [TAG]: devolve o dono do menu guardado na tag da View, se houver.
 */
class ViewLookup(private val mode: Int) : (View) -> Any? {
    /**
     * Mode 0 returns the parent; any other mode reads menu_owner_tag. A value of the wrong type
     * yields null.
     */
    override fun invoke(view: View): Any? = when (mode) {
        0 -> view.parent as? View
        else -> view.getTag(R.id.menu_owner_tag) as? MenuStateOwner
    }

    companion object {
        val PARENT: (View) -> Any? = ViewLookup(0)
        val TAG: (View) -> Any? = ViewLookup(1)
    }
}
