/*
 * Runs one of many unrelated small tasks from a single Runnable, chosen by kind: each branch casts
 * target and argument to the types it expects and calls into them. The object keeps only the three
 * values given at construction, so the creator must pair each kind with a matching target and
 * argument, or a cast throws ClassCastException when run executes. Any kind outside 0 to 17 falls
 * to the last branch, which schedules delayed work on the main thread.
 */
package b6

import B1.F_2
import F.D0_2
import F.u0
import F.w0
import I5.P5_2
import I5.T6_2
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import android.view.ViewGroup
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.twilio.audioswitch.AudioDevice
import app.cache.util.D_2
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.room.track.video.BitmapFrameCapturer
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Random
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference
import app.capture.K_2
import app.capture.e0_2
import app.capture.h0_2

internal class TaskRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // kind escolhe qual das tarefas agrupadas nesta classe é executada.
        when (kind) {
            0 -> {
                val controller = (target as r_2).g
                val persistingThread = Thread.currentThread()
                val occurredTime = System.currentTimeMillis()

                val currentSession = controller.n
                // A non-fatal event is written only when there is no current session object or its
                // e flag is false; otherwise the throwable is dropped without any log.
                if (currentSession == null || !currentSession.e.get()) {
                    // Milliseconds become whole seconds by integer division, so 1234567 ms gives
                    // 1234 s.
                    val timestampSeconds = occurredTime / 1000L

                    val currentSessionId = controller.e()
                    // Without an open session id the event is only logged as a warning, not
                    // stored.
                    if (currentSessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {
                        val writer = controller.m
                        val message = "Persisting non-fatal event for session $currentSessionId"
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        writer.g(
                            argument as Throwable,
                            persistingThread,
                            currentSessionId,
                            "error",
                            timestampSeconds,
                            false
                        )
                    }
                }
            }
            1 -> {
                val core = target as r_2
                val key = argument as String
                val holder = core.g.d
                // The key goes through d6.d_2.a with 1024 before the comparison, so both the
                // comparison and the stored value use that result.
                val sanitized = d6.d_2.a(1024, key)
                val reference = holder.f0 as AtomicMarkableReference<String?>
                // Read, compare and set happen under the reference's lock, so no other block
                // locking the same reference can run between the comparison and the write; the
                // mark set to true flags the value as changed.
                synchronized(reference) {
                    val previousKey = reference.reference
                    // valor igual ao atual: nada a gravar
                    if (sanitized == previousKey) {
                        // This return leaves run entirely, so no follow-up work is scheduled when
                        // nothing changed.
                        return
                    }
                    reference.set(sanitized, true)
                }
                (holder.b0 as c6.d_2).b.a(F_2(28, holder))
            }
            2 -> {
                val cache = target as f.n_2
                val value = argument as D_2
                val logTag = f.n_2.s0
                cache.Y.a(Y4.f_2(value, 1, cache))
            }
            3 -> (target as (String) -> Any?).invoke(argument as String)
            4 -> {
                // Passing false to jobFinished tells the job scheduler not to reschedule this job.
                val logTag = JobInfoSchedulerService.Y
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            5 -> {
                val closer = target as i6.c_2
                // Any exception from building or scheduling the job is swallowed, so the latch
                // below is counted down in every case and a thread awaiting it is not left
                // blocked.
                try {
                    val transport = closer.h
                    val job = transport.a.b(Z4.d_2.HIGHEST)
                    c5.q_2.a().d.a(job, 1)
                } catch (e: Exception) {
                    // falha no envio é ignorada; a trava é liberada de qualquer forma
                }
                (argument as CountDownLatch).countDown()
            }
            6 -> AudioSwitchHandler.a(target as AudioSwitchHandler, argument as AudioDevice)
            7 -> BitmapFrameCapturer.b(target as BitmapFrameCapturer, argument as Bitmap)
            8 -> {
                val sceneRoot = target as ViewGroup
                val host = argument as q2.e_2
                sceneRoot.endViewTransition(null)
                val effect: q2.f_2 = host.b
                // termina sempre com NullPointerException
                throw NullPointerException()
            }
            9 -> {
                val controller = target as w.i_2
                val issuedAt = controller.t()

                val future = T6_2.a(j5.e_2(controller, issuedAt))

                I.k_2.e(true, future, argument as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>, P5_2.p())
            }
            10 -> {
                val cameraState = (target as w.i_2).z
                // The same object is removed from both the b set and the c map; where it is
                // absent, that removal does nothing.
                val removed = argument as F.j_2

                (cameraState.b as HashSet<Any?>).remove(removed)
                (cameraState.c as ArrayMap<Any?, Any?>).remove(removed)
            }
            11 -> {
                val pending = target as A.h_2
                // Listeners whose a returns true for the capture result are collected first and
                // removed after the loop, because removing from a HashSet while iterating it
                // throws ConcurrentModificationException.
                val toRemove = HashSet<w.h_2>()
                val listeners = pending.b as HashSet<w.h_2>

                for (listener in listeners) {
                    if (listener.a(argument as TotalCaptureResult)) {
                        toRemove.add(listener)
                    }
                }

                if (!toRemove.isEmpty()) {
                    listeners.removeAll(toRemove)
                }
            }
            12 -> {
                (target as Surface).release()
                (argument as SurfaceTexture).release()
            }
            13 -> {
                val session = target as w.v_2
                val request: h0_2? = session.v0
                val listener = argument as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>

                // With no pending request the completer gets false at once instead of staying
                // incomplete.
                if (request == null) {
                    listener.set(false)
                } else {
                    val key = w.v_2.w(request)
                    listener.set(session.Y.x(key))
                }
            }
            14 -> {
                val session = target as w.v_2
                val useCase = argument as String

                session.t("Use case $useCase INACTIVE", null)

                val useCases = session.Y.b0 as LinkedHashMap<String, D0_2>

                // The entry is deactivated by clearing f but stays in the map while e is still
                // true; only an entry with both flags false is removed. An unknown use case
                // changes nothing here, yet K is still called.
                if (useCases.containsKey(useCase)) {
                    val entry = useCases[useCase]!!
                    entry.f = false
                    if (!entry.e) {
                        useCases.remove(useCase)
                    }
                }

                session.K()
            }
            15 -> {
                val value = argument as w0
                (target as u0).a(value)
            }
            16 -> {
                val filter = argument as K_2
                ((target as w.i_2).b.b as HashSet<Any?>).remove(filter)
            }
            17 -> (target as e0_2).c(argument as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>)
            else -> {
                // From API 28 an asynchronous handler on the main looper is used; older versions
                // use an ordinary main-looper handler.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    android.os.Handler.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }

                // The jitter bound is 1000, so jitterMs is 0 to 999 and the delay is 5000 to 5999
                // ms; a draw of 250 gives 5250 ms.
                val maxJitter = Integer.max(1000, 1)
                val jitterMs = Random().nextInt(maxJitter)
                val warmupDelayMs = (5000 + jitterMs).toLong()

                handler.postDelayed(
                    y2.f_2(argument as Context, 0),
                    warmupDelayMs
                )
            }
        }
    }
}
