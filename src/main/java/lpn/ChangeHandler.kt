/*
 * Works as a no-argument function that reads the current values of two e0_2 holders, dv and ctx,
 * and passes them to callback after a conversion fixed by kind at construction. Depending on kind,
 * strings are trimmed, blank text becomes null, text is parsed with CurrencyFormatter.parse, or
 * the call is skipped. Both holders are read again on each invocation, so later calls see later
 * changes.
 */
package lpn

import C0.e0_2
import app.ui.CancelReason
import app.albetro.format.CurrencyFormatter
import app.returns.SyncActions

/** Reads two states and hands their values, prepared per kind, to [callback]. */
class ChangeHandler(
    private val callback: (Any?, Any?) -> Unit,
    private val dv: e0_2<*>,
    private val ctx: e0_2<*>,
    private val kind: Int,
) : () -> Unit {
    /**
     * Takes dv first and callback second, and always sets kind 1, the CancelReason case.
     */
    constructor(dv: e0_2<*>, callback: (Any?, Any?) -> Unit, ctx: e0_2<*>) : this(callback, dv, ctx, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                val value = dv.value as Long?
                val text = ctx.value as String
                // Blank text such as "" or "   " is sent as null; any other text is sent
                // unchanged, not trimmed.
                callback(value, if (!text.isBlank()) text else null)
            }
            1 -> {
                val reason = dv.value as CancelReason?
                if (reason != null) {
                    // Reached only with a non-null reason; a null reason means no callback and no
                    // read of ctx.
                    val flag = ctx.value as Boolean
                    callback(reason.id, flag)
                }
            }
            2 -> {
                callback(dv.value as String?, ctx.value as String?)
            }
            3 -> {
                val name = (dv.value as String).trim()
                val text = ctx.value as String
                // Example: if parse gives 3.456, scaling gives about 345.6, roundToInt gives 346
                // and 346.0 is sent; a null parse sends null.
                val number = CurrencyFormatter.parse(text)
                // Amount scaled by 100 and rounded.
                callback(name, if (number != null) (number.toDouble() * 100).roundToInt().toDouble() else null)
            }
            4 -> {
                val flag = dv.value as Boolean
                callback(flag, ctx.value as Set<*>?)
            }
            5 -> {
                // Both casts are to non-null String, so a null in either holder fails here before
                // trimming.
                callback((dv.value as String).trim(), (ctx.value as String).trim())
            }
            6 -> {
                callback((dv.value as String).trim(), ctx.value as String?)
            }
            7 -> {
                // The value is unused; only the read is kept.
                val all = SyncActions.all
                val items = dv.value as List<*>?
                val text = ctx.value as String
                callback(items, if (!text.isBlank()) text else null)
            }
            8 -> {
                val value = dv.value as String?
                val text = ctx.value as String
                callback(value, if (!text.isBlank()) text else null)
            }
            9 -> {
                callback(dv.value as String?, ctx.value as String?)
            }
            10 -> {
                callback((dv.value as String).trim(), ctx.value as String?)
            }
            11 -> {
                callback(CurrencyFormatter.parse(dv.value as String), CurrencyFormatter.parse(ctx.value as String))
            }
            else -> {
                val flag = dv.value as Boolean
                // ctx is read only when dv holds true; false sends false with null.
                callback(flag, if (dv.value as Boolean) ctx.value as String? else null)
            }
        }
    }
}
