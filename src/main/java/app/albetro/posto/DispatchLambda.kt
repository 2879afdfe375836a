/*
 * Implements many one-argument callbacks in one class: invoke switches on caseId, casts the stored
 * target and captured values to the types that case expects, and runs that case's body. Most cases
 * treat the argument as a list index and pass the element of captured at that index to target.
 * Other cases set up and count window-insets listeners, forward touch events, hand a Throwable to
 * waiting listeners, build span pairs for a row, register component callbacks, flush
 * weak-referenced pending values under a lock, or remove pending or frame callbacks. A caseId that
 * does not match the stored values fails with ClassCastException at the first cast.
 */
package app.albetro.posto

import android.content.Context
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.WindowInsets
import itens.RowLambda
import listas.IndexedItemLambda
import java.lang.ref.WeakReference

/**
 * Lambdas de um argumento agrupadas numa só classe: [caseId] escolhe o corpo,
 * [target] e [captured] são os valores capturados.
 */
class DispatchLambda(
    val target: Any?,
    val caseId: kotlin.Int,
    val captured: Any?,
) : kotlin.Function1<Any?, Any?> {
    /**
     * Each branch casts target and captured to its own types, and any caseId above 28 or below 0
     * falls to the final else branch, which removes captured as a frame callback from the
     * Choreographer held in target's Z.
     */
    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> run {
            // Cases 0–4, 7, 9–12, 15–21 and 23 share this shape: the Number argument is truncated
            // by toInt and used as an index into captured, so 2.7 becomes 2 and captured[2] goes
            // to target, while an index outside 0 until size throws IndexOutOfBoundsException.
            val i = (value as kotlin.Number).toInt()
            (target as ItemLambda).invoke((captured as kotlin.collections.ArrayList<Object>)[i])
        }
        1 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as ItemLambda).invoke((captured as kotlin.collections.ArrayList<Object>)[i])
        }
        2 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as ItemLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        3 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as ItemLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        4 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as ItemLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        5 -> run {
            val view = captured as View
            val holder = target as WindowInsets
            // The listener is installed only while counter t is 0, so only the first call of this
            // case on a holder sets it up; every call increments t afterwards.
            if (holder.t == 0) {
                app.ui.view.G_2.a
                val listener = holder.u
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener as androidx.core.view.OnApplyWindowInsetsListener)
                // Setting the listener does not by itself deliver insets, so a view that is
                // already attached is asked to apply them again.
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                // The same listener object is registered for attach-state changes too, so it must
                // implement View.OnAttachStateChangeListener as well as the insets listener
                // interface.
                view.addOnAttachStateChangeListener(listener)
                app.ui.view.G_2.j(view, listener)
            }
            holder.t++
            G3.K_2(holder, 8, view)
        }
        6 -> run {
            val node = captured as g1.t_2
            val event = value as MotionEvent
            // Only ACTION_DOWN records a result: the Boolean from node.Y sets target's Z to 2 when
            // true and 3 when false, while every other action is forwarded and its result ignored.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                val won = run {
                    // A null Y throws UninitializedPropertyAccessException on every action, not
                    // only on down.
                    val block = node.Y
                        ?: throw kotlin.UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    block.invoke(event)
                } as Boolean
                (target as H5.f_2).Z = if (won) 2 else 3
            } else {
                val block = node.Y
                    ?: throw kotlin.UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                block.invoke(event)
            }
            kotlin.Unit
        }
        7 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as ItemLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        8 -> run {
            val t = value as Throwable
            (target as e7.a_2).invoke(t)
            // target is invoked with the Throwable before anything is done on broadcast.
            val broadcast = captured as C6.B_2
            (broadcast.b0 as D7.e_2).i(t, false)
            // Each e() result that is non-null and not a D7.k_2 is passed with the Throwable to
            // h2.p_2.Y, and the loop stops at the first null or D7.k_2 result.
            while (true) {
                val waiting = (broadcast.b0 as D7.e_2).e()
                val listener = if (waiting is D7.k_2) null else waiting
                if (listener != null) {
                    h2.p_2.Y.invoke(listener, t)
                } else {
                    break
                }
            }
            kotlin.Unit
        }
        9 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as ItemLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        10 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as ItemLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        11 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as ItemLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        12 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as ItemLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        13 -> run {
            val i = (value as kotlin.Number).toInt()
            val owner = target as i0.x_2
            val slot = owner.b(i)
            val parts = slot.b0 as kotlin.collections.List<*>
            val list = kotlin.collections.ArrayList<Any?>(parts.size)
            // Item indices start at slot.Z and rise by one per span, while offset is the running
            // sum of spans seen so far.
            var itemIndex = slot.Z
            var offset = 0
            // Pares (índice do item, restrições) para cada span da linha
            for (k in 0 until parts.size) {
                // Example: with slot.Z = 4 and spans 1 and 2, the list becomes (4, H1.a_2(a(0,
                // 1))) then (5, H1.a_2(a(1, 2))), and offset ends at 3.
                val span = (parts[k] as i0.d_2).a.toInt()
                val constraints = (captured as i0.n_2).a(offset, span)
                list.add(Pair(itemIndex, H1.a_2(constraints)))
                itemIndex++
                offset += span
            }
            // The list holds exactly one pair per entry of parts, so an empty parts gives an empty
            // list.
            list
        }
        14 -> run {
            val store = target as j0.j0_2
            // captured is removed from store.c before G3.K_2 is called with code 10.
            store.c.remove(captured)
            G3.K_2(store, 10, captured)
        }
        15 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as RowLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        16 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as RowLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        17 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as RowLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        18 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as RowLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        19 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as RowLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        20 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as RowLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        21 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as RowLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        22 -> run {
            // Unlike the other index cases, case 22 passes the index itself along with the
            // element.
            val i = (value as kotlin.Number).toInt()
            (target as IndexedItemLambda).invoke(i, (captured as kotlin.collections.List<Object>)[i])
        }
        23 -> run {
            val i = (value as kotlin.Number).toInt()
            (target as RowLambda).invoke((captured as kotlin.collections.List<Object>)[i])
        }
        24 -> run {
            val context = target as Context
            val callbacks = captured as n1.O_2
            // Callbacks are registered on the application context, not on the context passed in;
            // cases 24 and 25 differ only in the callback type and the code passed to G3.K_2.
            context.applicationContext.registerComponentCallbacks(callbacks)
            G3.K_2(context, 11, callbacks)
        }
        25 -> run {
            val context = target as Context
            val callbacks = captured as n1.P_2
            context.applicationContext.registerComponentCallbacks(callbacks)
            G3.K_2(context, 12, callbacks)
        }
        26 -> run {
            val vm = captured as n1.T_2
            // The new n1.w0 built from the request and k1.Y_2(8, vm) is this branch's return
            // value.
            n1.w0(target as androidx.compose.ui.platform.PlatformTextInputMethodRequest, k1.Y_2(8, vm))
        }
        27 -> run {
            val pool = target as n1.w0
            // Everything touching pool.e and pool.d runs while holding pool.c, and the call on
            // captured runs only after that lock is released.
            synchronized(pool.c) {
                pool.e = true
                val refs = pool.d
                val n = refs.b0
                // The do-while runs only when n is positive and visits indices 0 to n - 1 of Y.
                if (n > 0) {
                    val items = refs.Y
                    var c = 0
                    do {
                        // Entries whose referent has been collected are skipped.
                        val ref = (items[c] as WeakReference<*>).get() as B1.r_2?
                        if (ref != null) {
                            val pending = ref.b
                            if (pending != null) {
                                ref.a(pending)
                                // b is cleared after being passed to a, so a later pass over the
                                // same entry finds null and does not pass it again.
                                ref.b = null
                            }
                        }
                    } while (++c < n)
                }
                // i() is called on pool.d after the loop, still inside the lock.
                pool.d.i()
            }
            (captured as n1.T_2).Z.a.d()
            kotlin.Unit
        }
        28 -> run {
            val owner = target as n1.X_2
            val pending = captured as C0.D_2
            // e0 is changed only while holding c0.
            synchronized(owner.c0) {
                owner.e0.remove(pending)
            }
            kotlin.Unit
        }
        else -> run {
            ((target as C0.n0_2).Z as Choreographer)
                .removeFrameCallback(captured as C0.D_2)
            kotlin.Unit
        }
    }
}
