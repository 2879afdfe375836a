package app.albetro.promo

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SubscriptionManager

/** Um chip ativo do aparelho: a sua assinatura e o ICCID, que é o id da sua conta de telefonia. */
data class SimCard(val subscriptionId: Int, val handleId: String?)

/** Os chips ativos do aparelho; vazio sem chip ou sem a permissão READ_PHONE_STATE. */
@SuppressLint("MissingPermission")
fun readSimCards(context: Context): List<SimCard> = runCatching {
    context.getSystemService(SubscriptionManager::class.java)?.activeSubscriptionInfoList.orEmpty()
        .map { SimCard(it.subscriptionId, it.iccId) }
}.getOrDefault(emptyList())
