@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands for okhttp3.internal.http2.Http2Connection (okhttp 4, holds the real one): b is close(connection
// code, stream code, cause), the codes given as ErrorCode's ordinal plus one.
package a8

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

class o_2(@JvmField val real: Http2Connection) {
    fun b(connectionCode: Int, streamCode: Int, cause: IOException?) =
        real.close(ErrorCode.values()[connectionCode - 1], ErrorCode.values()[streamCode - 1], cause)
}
