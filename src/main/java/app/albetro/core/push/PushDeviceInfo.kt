package app.albetro.core.push

import android.os.Build
import app.albetro.core.update.RelatoDaAtualizacao
import com.squareup.moshi.JsonClass
import app.albetro.ui4.UpdateStore

/** Dados do aparelho enviados junto do token de push. `atualizacao` é opcional. */
@JsonClass(generateAdapter = true)
data class PushDeviceInfo(
    val model: String,
    val systemName: String,
    val systemVersion: String,
    val appVersion: String,
    val buildNumber: String,
    val distribution: String,
    val atualizacao: RelatoDaAtualizacao? = null,
) {
    /**
     * current() is evaluated afresh wherever it is used. RegisterTokenBody uses it as the default
     * deviceInfo, so every body built without one reads Build and calls UpdateStore at that
     * moment.
     */
    companion object {
        /** Dados deste aparelho, com o relato de atualização do build 294. */
        fun current(): PushDeviceInfo = PushDeviceInfo(
            // fabricante e modelo separados por espaço
            model = listOf(Build.MANUFACTURER, Build.MODEL).joinToString(" ").trim(),
            systemName = "Android",
            systemVersion = Build.VERSION.RELEASE ?: "",
            appVersion = "2.6.9",
            buildNumber = "294",
            distribution = "sideload",
            atualizacao = UpdateStore.loadUpdateReport(294),
        )
    }
}
