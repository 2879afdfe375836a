package androidx.lifecycle

import android.view.View

/**
 * Stands for the lifecycle helpers ViewModelKt (i: viewModelScope), LifecycleOwnerKt (g: lifecycleScope),
 * ViewTreeLifecycleOwner (e: get, j: set) and ViewTreeViewModelStoreOwner (f: get).
 */
object T_2 {
    @JvmStatic
    fun i(viewModel: ViewModel): D7.D_2 = D7.D_2.of(viewModel.viewModelScope)

    @JvmStatic
    fun g(owner: LifecycleOwner): D7.D_2 = D7.D_2.of(owner.lifecycleScope)

    @JvmStatic
    fun e(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic
    fun j(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    @JvmStatic
    fun f(view: View): d0_2? = d0_2.of(view.findViewTreeViewModelStoreOwner())
}
