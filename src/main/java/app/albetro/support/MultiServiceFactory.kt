/*
 * Implements many service interfaces in one class and picks each method's behavior from the kind
 * value: error codes, message serialization, component creation for session and executor
 * registrars, a sign-preserving sRGB transfer pair and surface setup for texture outputs. Methods
 * that a kind does not branch on fall back to a default, so one instance is only meaningful for
 * the interface its kind was built for.
 */
package app.albetro.support

import android.graphics.SurfaceTexture
import android.view.Surface
import app.albetro.promo.Executors2
import app.ui.style.LoadParams
import loader.DefaultLoaderConfig
import loader.LoaderFactory
import loader.ResourceLoader
import camera.ServiceComponent
import camera.TextureOutput
import codec.ProtoCodec
import message.ProtoMessage
import session.SessionLifecycle
import session.SessionProvider
import session.SessionSubscriber
import surface.SurfaceReleaser
import request.RequestContext
import request.SessionListener
import config.ServiceConfig
import release.Releasable
import component.ComponentDeferred
import component.ComponentRegistryEntry
import component.ComponentTypeRef
import callback.ReleasableCallback
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import observer.Observer
import lifecycle.Lifecycle
import core.ComponentContainer
import events.SessionEvent
import events.SessionEventHandler
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService

class MultiServiceFactory(val kind: Int) : Lifecycle, Observer, LoaderFactory,
    SessionListener, ReleasableCallback, ComponentRegistryEntry, ServiceComponent, Releasable, ComponentDeferred, SessionEventHandler {

    /**
     * Building from a config always fixes kind 18, which falls to the defaults of every switch.
     */
    constructor(config: ServiceConfig) : this(18)

    override fun onEvent(o: Any?) {
        when (kind) {
            1 -> { val map = o as Map<*, *> }
            else -> o as Boolean
        }
    }

    override fun getComponents(registrar: ComponentRegistrar): List<Component<*>> = registrar.getComponents()
    override fun createLoader(params: LoadParams): ResourceLoader = ResourceLoader(params, DefaultLoaderConfig.DEFAULT)

    /**
     * Kind 5 reports 403; every other kind reports -1.
     */
    override fun getErrorCode(context: RequestContext): Any? = when (kind) { 5 -> 403; else -> -1 }

    /**
     * Kinds 0 and 3 return null after casting the input to a list; every other kind encodes a
     * ProtoMessage into bytes.
     */
    override fun serialize(o: Any?): Any? = when (kind) {
        0 -> { val list = o as List<*>?; null
        }
        3 -> { val list = o as List<*>?; null }
        else -> { val message = o as ProtoMessage; val encoder = ProtoCodec.ENCODER
            // An IOException is swallowed, so the bytes written before the failure are returned.
            val stream = ByteArrayOutputStream(); try { encoder.encode(message, stream) } catch (e: IOException) {}; stream.toByteArray()
        }
    }
    /**
     * Kind 9 builds a session provider from all registered subscribers and one process-wide
     * lifecycle; kinds 11 to 16 delegate to registrar functions; anything else returns the shared
     * scheduled executor.
     */
    override fun createComponent(container: ComponentContainer): Any? = when (kind) {
        9 -> { val set = container.setOf(ComponentTypeRef.of(SessionSubscriber::class.java))
            // Lazily created shared lifecycle (double-checked locking)
            var lifecycle = SessionLifecycle.instance
            if (lifecycle == null) {
                synchronized(SessionLifecycle::class.java) {
                    lifecycle = SessionLifecycle.instance
                    if (lifecycle == null) {
                        lifecycle = SessionLifecycle(0)
                        SessionLifecycle.instance = lifecycle
                    }
                }
            }
            SessionProvider(set, lifecycle) }
        11 -> FirebaseSessionsRegistrar.f(container); 12 -> FirebaseSessionsRegistrar.e(container); 13 -> FirebaseSessionsRegistrar.d(container)
        14 -> FirebaseSessionsRegistrar.c(container); 15 -> FirebaseSessionsRegistrar.a(container)
        16 -> FirebaseSessionsRegistrar.b(container)
        else -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
    }

    override fun onSessionEvent(event: SessionEvent) { return }

    override fun applyTransfer(d: Double): Double = when (kind) {
        // sRGB decoding: gamma-encoded value to linear
        24 -> {
            val abs = if (d < 0.0) -d else d
            Math.copySign(
                if (abs >= 0.04045) Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                else abs * 0.07739938080495357, d)
        }
        // sRGB encoding: linear value to gamma-encoded
        23 -> {
            var abs = if (d < 0.0) -d else d
            val divisor: Double
            if (abs >= 0.0031308049535603718) {
                abs = Math.pow(abs, 0.4166666666666667) - 0.05213270142180095
                divisor = 0.9478672985781991
            } else {
                divisor = 0.07739938080495357
            }
            Math.copySign(abs / divisor, d)
        }
        else -> d
    }

    /**
     * Creates a texture sized to the output's resolution, detaches it from any GL context, wraps
     * it in a Surface and hands both to the output with a releaser that owns them.
     */
    override fun configureSurface(output: TextureOutput) {
        val st = SurfaceTexture(0); st.setDefaultBufferSize(output.resolution.width, output.resolution.height)
        st.detachFromGLContext(); val sf = Surface(st)
        output.provideSurface(sf, Executors2.executor(),
            SurfaceReleaser(sf, 0, st)) }
}
