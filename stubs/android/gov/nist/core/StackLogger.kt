// Stand-in for the logger type that automations/state/CodeHelpers.kt's logConcat writes to; only the
// member it calls. Nothing in the build hands one in.
package android.gov.nist.core

interface StackLogger {
    fun logDebug(message: String)
}
