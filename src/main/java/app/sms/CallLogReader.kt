package app.sms

import android.content.Context
import android.provider.CallLog

/** Lê o registro de chamadas do aparelho. */
object CallLogReader {

    /** As 20 últimas ligações, da mais recente; falha sem READ_CALL_LOG. */
    @JvmName("loadRecentCalls")
    fun loadRecentCalls(context: Context): Result<List<CallLogEntry>> = runCatching {
        val campos = arrayOf(
            CallLog.Calls.DATE,
            CallLog.Calls.DURATION,
            CallLog.Calls.TYPE,
            CallLog.Calls.NUMBER,
            CallLog.Calls.PHONE_ACCOUNT_ID,
        )
        context.contentResolver.query(CallLog.Calls.CONTENT_URI, campos, null, null, "${CallLog.Calls.DATE} DESC")?.use { c ->
            buildList {
                while (size < 20 && c.moveToNext()) {
                    val tipo = when (c.getInt(2)) {
                        CallLog.Calls.INCOMING_TYPE -> "recebida"
                        CallLog.Calls.OUTGOING_TYPE -> "feita"
                        CallLog.Calls.MISSED_TYPE -> "perdida"
                        CallLog.Calls.REJECTED_TYPE -> "recusada"
                        else -> "tipo ${c.getInt(2)}"
                    }
                    add(CallLogEntry(c.getLong(0), c.getLong(1), tipo, c.getString(3), c.getString(4)))
                }
            }
        }.orEmpty()
    }
}
