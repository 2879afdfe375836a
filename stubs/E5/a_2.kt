// Stands for play-services-basement's base binder proxy (not served, so written out): e obtains a
// parcel with the interface token, d sends it under a transaction code and gives the reply after
// reading any remote exception.
package E5

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

abstract class a_2(@JvmField val remote: IBinder?, @JvmField val descriptor: String?) : IInterface {
    /** The third argument (a flag of the original) changes nothing here. */
    constructor(remote: IBinder?, descriptor: String?, @Suppress("UNUSED_PARAMETER") flag: Int) : this(remote, descriptor)

    override fun asBinder(): IBinder? = remote

    fun e(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor ?: "") }

    fun d(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote!!.transact(code, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }
}
