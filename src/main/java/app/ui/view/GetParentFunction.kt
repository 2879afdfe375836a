/*
 * A shared function object, INSTANCE, that returns the parent of a given ViewParent and carries
 * the owner, name and signature metadata of a getParent function reference.
 */
package app.ui.view

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

class GetParentFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<ViewParent, Any?> {

    override fun invoke(view: ViewParent): ViewParent? = view.parent

    companion object {
        @JvmField
        val INSTANCE = GetParentFunction(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0)
    }
}
