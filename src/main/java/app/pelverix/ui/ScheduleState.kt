package app.pelverix.ui

import app.albetro.feature.receiving.ReceivingListItem
import app.albetro.ui8.ReceivingApi
import retrofit2.HttpException

/** Leituras do recebimento que a agenda do portão usa. */
object ScheduleState {
    /** Os recebimentos no [status] (todos com null); uma resposta de erro vira HttpException. */
    suspend fun fetchReceivings(api: ReceivingApi, status: String?): List<ReceivingListItem> {
        val response = api.listReceivings(status, null, null, null)
        if (!response.isSuccessful) throw HttpException(response)
        return response.body().orEmpty()
    }
}
