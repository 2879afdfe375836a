// Stands for play-services-basement's parcel helper (not served, so written out): c writes the
// interface's binder (or null) to the parcel.
package G5

import android.os.IInterface
import android.os.Parcel

object a_2 {
    @JvmStatic fun c(parcel: Parcel, value: IInterface?) = parcel.writeStrongBinder(value?.asBinder())
}
