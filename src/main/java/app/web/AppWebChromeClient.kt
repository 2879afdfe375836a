/*
 * Handles a WebView's permission and file-chooser requests. Permission requests are narrowed to
 * audio and video capture, and these are granted only when AuthRules.isAuthInAppUrl accepts the
 * origin. File choosers are sent through chooserLauncher, and the page's callback is kept in the
 * shared fileCallbacks array.
 */
package app.web

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.auth.AuthRules
import app.compose.LauncherHolder

class AppWebChromeClient(
    private val fileCallbacks: Array<ValueCallback<Array<Uri>>?>,
    private val chooserLauncher: LauncherHolder
) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest) {
        // Only microphone and camera capture are ever granted.
        val safe = request.resources.filter {
            it == PermissionRequest.RESOURCE_AUDIO_CAPTURE || it == PermissionRequest.RESOURCE_VIDEO_CAPTURE
        }.toTypedArray()

        val origin = request.origin?.toString()
        if (safe.isNotEmpty() && AuthRules.isAuthInAppUrl(origin)) {
            request.grant(safe)
        } else {
            request.deny()
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        params: FileChooserParams
    ): Boolean {
        // Any earlier callback that is still pending is answered with null first, so its page is
        // not left waiting. Slot 0 then holds the new callback.
        fileCallbacks[0]?.onReceiveValue(null)
        fileCallbacks[0] = filePathCallback

        return try {
            chooserLauncher.launch(params.createIntent())
            true
        } catch (_: Exception) {
            // If launching throws, the slot is cleared and returning false tells the WebView that
            // no chooser is shown.
            fileCallbacks[0] = null
            false
        }
    }
}
