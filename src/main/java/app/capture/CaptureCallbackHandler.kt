/*
 * Implements four interfaces with thin, stateless delegations: mapping forces CaptureConfig to
 * load and ignores its input, capture matching defers to CaptureResultFilter, a received map
 * forces IncomingCallActivity to load, and installation-id lookup forwards the request unchanged.
 */
package app.capture

import android.hardware.camera2.TotalCaptureResult
import app.albetro.feature.internalcalls.IncomingCallActivity
import camera.CaptureResultFilter
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import mapping.Mapper
import matching.CaptureMatcher
import receivers.MapReceiver

class CaptureCallbackHandler : Mapper,
    ContactsState,
    MapReceiver,
    CaptureMatcher {

    override fun map(input: Any?): Any? {
        // Reading the field makes sure CaptureConfig is initialized.
        CaptureConfig.value
        // The result is false for every input, including null.
        return false
    }

    override fun matchesCapture(result: TotalCaptureResult): Boolean {
        // The decision rests entirely on the filter, with its flag always passed as true.
        return CaptureResultFilter.accepts(
            result,
            true
        )
    }

    override fun onMapReceived(map: Any) {
        // Reading the field makes sure IncomingCallActivity is initialized.
        IncomingCallActivity.callState
    }

    override fun getInstallationId(response: HttpRequest): Any {
        return FirebaseInstallationsRegistrar.a(response)
    }
}
