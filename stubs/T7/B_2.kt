// Stand-in for okhttp3.Protocol: the same constants, Y the protocol's name (toString), real the real one.
package T7

import okhttp3.Protocol

enum class B_2(@JvmField val Y: String) {
    HTTP_1_0("http/1.0"), HTTP_1_1("http/1.1"), SPDY_3("spdy/3.1"), HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"), QUIC("quic");

    val real: Protocol get() = Protocol.get(Y)

    override fun toString(): String = Y
}
