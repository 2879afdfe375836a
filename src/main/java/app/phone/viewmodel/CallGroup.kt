package app.phone.viewmodel

import app.albetro.feature.phone.CallRecord

/** Chamadas seguidas do mesmo número, mostradas numa linha do histórico. */
data class CallGroup(val records: List<CallRecord>)
