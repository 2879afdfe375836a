package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.albetro.feature.centraldesms.CentralDeSmsActivity
import app.albetro.promo.DeviceStoreKt

/** Partes da Central de SMS. */
object CentralDeSmsScreens {

    /** Pareamento: o aparelho pareado (relido a cada volta à tela, [resumes]) e o chip escolhido. */
    @JvmStatic
    @Composable
    fun ItemList(activity: CentralDeSmsActivity, resumes: Int, chips: List<*>, subscriptionId: Int) {
        val pareamento = remember(resumes) { DeviceStoreKt.loadDevice(activity) }
        if (pareamento == null) Text("Este aparelho não está pareado.")
        else Text("Pareado: aparelho ${pareamento.aparelhoId} · organização ${pareamento.orgId}")
        Text(if (subscriptionId < 0) "Nenhum chip escolhido (${chips.size} no aparelho)" else "Chip escolhido: subId $subscriptionId")
    }
}
