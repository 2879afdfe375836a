// Stands for com.google.android.gms.dynamic.IObjectWrapper.Stub (play-services-basement, not served,
// so written out): h asInterface, the local object for the binder or a proxy over it.
package C5

import android.os.IBinder

abstract class b_2 : android.os.Binder(), a_2 {
    override fun asBinder(): IBinder = this

    companion object {
        const val DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper"

        @JvmStatic fun h(binder: IBinder?): a_2? {
            if (binder == null) return null
            val local = binder.queryLocalInterface(DESCRIPTOR)
            return local as? a_2 ?: object : a_2 { override fun asBinder(): IBinder = binder }
        }
    }
}
