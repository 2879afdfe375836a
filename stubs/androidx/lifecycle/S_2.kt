package androidx.lifecycle

import android.view.View

/**
 * Stands for the lifecycle helpers ViewModelKt (i: viewModelScope), LifecycleOwnerKt (g: lifecycleScope),
 * ViewTreeLifecycleOwner (e: get, j: set) and ViewTreeViewModelStoreOwner (f: get).
 */
object S_2 {
    @JvmStatic
    fun i(viewModel: ViewModel): B7.E_2 = B7.E_2.of(viewModel.viewModelScope)

    @JvmStatic
    fun g(owner: LifecycleOwner): B7.E_2 = B7.E_2.of(owner.lifecycleScope)

    @JvmStatic
    fun e(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic
    fun j(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    @JvmStatic
    fun f(view: View): d0_2? = d0_2.of(view.findViewTreeViewModelStoreOwner())
}
