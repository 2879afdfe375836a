package app.albetro.promo

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SubscriptionManager

/** Um chip ativo do aparelho: a sua assinatura e o ICCID, que é o id da sua conta de telefonia. */
data class SimCard(
    val subscriptionId: Int,
    val handleId: String?,
    val slotIndex: Int = -1,
    val carrier: String? = null,
    val barName: String? = null,
    val number: String? = null,
)

/** Os chips ativos do aparelho; vazio sem chip ou sem a permissão READ_PHONE_STATE. */
@SuppressLint("MissingPermission")
fun readSimCards(context: Context): List<SimCard> = runCatching {
    context.getSystemService(SubscriptionManager::class.java)?.activeSubscriptionInfoList.orEmpty()
        .map {
            SimCard(it.subscriptionId, it.iccId, it.simSlotIndex, it.carrierName?.toString(), it.displayName?.toString(), it.number)
        }
}.getOrDefault(emptyList())
