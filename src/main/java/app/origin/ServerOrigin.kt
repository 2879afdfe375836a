/*
 * Identifies a server by host and port, with equality and hashing based on both fields, so equal
 * origins can serve as map keys.
 */
package app.origin

class ServerOrigin(val host: String, val port: Int) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ServerOrigin) return false

        if (!(host == other.host)) return false
        if (!(port == other.port)) return false

        return true
    }

    /**
     * Combines both fields in the same order that equals compares them.
     */
    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + port.hashCode()
        return result
    }

    override fun toString(): String {
        return "Origem(host=" + host + ", porta=" + port + ")"
    }
}
