/*
 * Forwards values downstream in a mode set by caseIndex: 0 passes everything through and records
 * downstream failures in the ref; other modes forward only scheduled events whose id matches the
 * ref.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ScheduledPostCollector(
    private val downstream: FlowCollector<Any?>,
    private val errorHolder: Ref.ObjectRef<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> try {
                downstream.emit(value)
            } catch (t: Throwable) {
                // Record the failure before propagating it.
                errorHolder.element = t
                throw t
            }
            else -> {
                val (type, payload) = value as Pair<String, Map<String, Any?>>
                val data = payload
                if (type != "instagram:scheduled") return
                // With no target id held, every event is dropped.
                if (errorHolder.element == null) return
                // Example: id 7 or "7" gives 7; other types or non-numeric strings give null,
                // which never matches the non-null holder.
                val eventError = when (val raw = data["id"]) {
                    is Number -> raw.toInt()
                    is String -> raw.toIntOrNull()
                    else -> null
                }
                if (eventError != errorHolder.element) return
                if (data["status"] == "publishing") return
                downstream.emit(value)
            }
        }
    }
}
