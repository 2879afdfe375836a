/*
 * Runs one of three actions picked by kind, casting up to six untyped arguments to the types that
 * branch expects, so a mismatched argument makes a cast throw. Kind 0 passes five arguments to a
 * method on the first. Kind 1 waits for a camera provider, binds a front-camera preview and an
 * analysis use case to a lifecycle, and reports a ResolvedPerson or a Portuguese message through
 * callbacks. Any other kind logs a reset on a controller and runs a fixed chain of its calls.
 */
package app.camera.bind

import android.content.Context
import android.os.Trace
import androidx.camera.core.CameraSelector
import androidx.lifecycle.LifecycleOwner
import app.kiosk.ResolvedPerson

class CameraTask
    (
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (first as E.l_2).m(
                second as F.z_2?, third as F.z_2?, fourth as N.n_2?, fifth as N.n_2?,
                sixth as Map.Entry<*, *>?
            )

            1 -> {
                val providerFuture = first as com.google.common.util.concurrent.ListenableFuture<*>?
                val lifecycleOwner = second as LifecycleOwner?
                val context = third as Context?
                val previewView = fourth as T.k_2?
                val outcome = runCatching {
                    // get() blocks this thread until the provider is ready; its failure, like any
                    // other throw in this block, becomes the outcome's error instead of escaping
                    // run().
                    val provider = providerFuture!!.get() as S.d_2
                    val selector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                    // Only binds when the provider knows a front camera; an unknown one throws IllegalArgumentException.
                    Trace.beginSection(K5.i0_2.e("CX:hasCamera"))
                    // The finally ends the trace section whether the check returns or throws.
                    val hasFrontCamera = try {
                        selector.c(provider.d!!.a.t())
                        true
                    } catch (e: IllegalArgumentException) {
                        false
                    } finally {
                        Trace.endSection()
                    }
                    // A missing front camera is not an error: the block yields null, which later
                    // becomes the PIN fallback message.
                    if (hasFrontCamera) {
                        val preview = C.f_2(2).a()
                        preview.C(previewView!!.surfaceProvider)
                        val analysisBuilder = P6.c_2(8)
                        (analysisBuilder.Z_3 as F.e0_2).m(F.V_2.Z, 1)
                        val analysis = analysisBuilder.u()
                        provider.f()
                        provider.c(lifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, preview, analysis)
                        ResolvedPerson(analysis, context)
                    } else {
                        null
                    }
                }
                // Both the success path and the failure path send their text through this one
                // callback; the fifth callback only ever gets a non-null ResolvedPerson.
                val onMessage = sixth as (String) -> Unit
                val error = outcome.exceptionOrNull()
                if (error == null) {
                    val person = outcome.getOrNull()
                    if (person != null) {
                        (fifth as (ResolvedPerson) -> Unit).invoke(person)
                    } else {
                        onMessage("C\u00e2mera frontal indispon\u00edvel \u2014 o registro segue pelo PIN.")
                    }
                } else {
                    // With no message, the class's simple name fills the parentheses, e.g. a bare
                    // IllegalStateException shows "(IllegalStateException)".
                    val message = error.message
                    onMessage(
                        "A c\u00e2mera n\u00e3o ligou (" +
                            (message ?: error.javaClass.simpleName) +
                            ") \u2014 o registro segue pelo PIN."
                    )
                }
            }

            else -> {
                val controller = first as w.v_2
                val useCaseId = second as String?
                val useCase = third as F.x0_2?
                val sessionConfig = fourth as F.G0_2?
                val uiConfig = fifth as F.g_2?
                val attachedSurfaces = sixth as List<*>?
                controller.t("Use case $useCaseId RESET", null)
                // After the reset is logged, Y.C then p, D and K run in this fixed order, and B
                // runs only when G0 equals 9.
                controller.Y.C(
                    useCaseId,
                    useCase,
                    sessionConfig,
                    uiConfig,
                    attachedSurfaces
                )
                controller.p()
                controller.D()
                controller.K()
                if (controller.G0 == 9) {
                    controller.B()
                }
            }
        }
    }
}
