package app.albetro.core.net

import android.os.SystemClock
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object ReguaDaAberturaDoChat {

    /** A janela de medição, em milissegundos. */
    const val JANELA_MS = 6_000L

    /** Teto de idas contadas numa medição; junto com o de tempo ([JANELA_MS])
     *  limita o tamanho do relatório. */
    private const val TETO_DE_IDAS = 2_000

    /**
     * SupervisorJob keeps one failed timer or send from cancelling the scope used by later
     * measurements.
     */
    private val escopo = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Criada na primeira vez que é usada. */
    private val api: RumDaAberturaApi by lazy { ApiClient.criar(RumDaAberturaApi::class.java) }

    /** Host da URL base da API; `null` se ela não for uma URL válida. */
    private val hostDaApi: String? by lazy { ApiDefaults.BASE_URL.toHttpUrlOrNull()?.host }

    /** Uma medição em curso. [t0] é o instante-base (relógio monotônico). */
    class Medida(
        val chatId: Long,
        val t0: Long,
        val origem: String,
    ) {
        val porRota = HashMap<String, Int>()

        /** Contagem, por nome, das idas que caíram na rota "outra". */
        val outras = HashMap<String, Int>()
        /**
         * Total counted, capped by TETO_DE_IDAS. It always equals the sum of porRota's values.
         */
        var idas = 0
        var primeiraMensagemMs: Long? = null

        /** O limite de tempo: dispara [encerrar] quando os 6 s acabam. */
        var prazo: Job? = null
    }

    private val origens = OrigemDaAbertura()
    private var atual: Medida? = null

    /**
     * Começa a medir a abertura do chat [chatId].
     *
     * Tudo que mexe em [atual] é sincronizado: as chamadas chegam de threads
     * diferentes.
     */
    @Synchronized
    fun comecar(chatId: Long, voltouDePush: Boolean, t0: Long = SystemClock.elapsedRealtime()) {
        // Abrir um chat novo com um ainda aberto encerra o anterior no que ele
        // já acumulou, e o relatório dele é enviado.
        atual?.let { encerrar(it) }
        val medida = Medida(chatId, t0, origens.proxima(voltouDePush))
        atual = medida
        // The timer checks again under the lock. Cancelling it from comecar or interromper can
        // come too late, and by then another measurement may be current.
        medida.prazo = escopo.launch {
            delay(JANELA_MS)
            synchronized(this@ReguaDaAberturaDoChat) {
                if (atual === medida) encerrar(medida)
            }
        }
    }

    /** Encerra [medida] (limpa [atual] se for ela) e manda o relatório. */
    private fun encerrar(medida: Medida) {
        if (atual === medida) atual = null
        medida.prazo?.cancel()
        // The maps are copied while the lock is held, because the send reads them later on another
        // thread.
        val relatorio = AberturaDoApp(
            idas = medida.idas,
            porRota = HashMap(medida.porRota),
            outras = HashMap(medida.outras).takeIf { it.isNotEmpty() },
            primeiraMensagemMs = medida.primeiraMensagemMs,
            origem = medida.origem,
        )
        val corpo = BeaconDaAberturaDoApp(relatorio)
        // O envio roda no escopo próprio; falhas são ignoradas.
        escopo.launch { runCatching { api.enviar(corpo) } }
    }

    /**
     * Encerra a medição em curso no que ela acumulou. Com [chatId], só se for
     * a medição desse chat; sem argumento, encerra a que houver.
     */
    @Synchronized
    fun interromper(chatId: Long? = null) {
        val medida = atual ?: return
        if (chatId != null && medida.chatId != chatId) return
        encerrar(medida)
    }

    /** Repassa a [origens] uma volta ao app. */
    @Synchronized
    fun marcarVolta() = origens.marcarVolta()

    /** Se há medição em curso para o chat [chatId]. */
    @Synchronized
    fun medindo(chatId: Long): Boolean = atual?.chatId == chatId

    /** A tela pintou a primeira bolha: grava quanto demorou. No-op se já
     *  registrado nesta medição, se não estiver medindo, ou se [chatId] não
     *  for o chat em medição agora. */
    @Synchronized
    fun primeiraMensagem(chatId: Long, agora: Long = SystemClock.elapsedRealtime()) {
        val medida = atual ?: return
        if (medida.chatId != chatId || medida.primeiraMensagemMs != null) return
        // For example, t0 = 1000 and agora = 1850 gives 850. A value out of range leaves the field
        // null, so a later call can still record it.
        val decorrido = agora - medida.t0
        // Só entra na métrica um intervalo entre 1 ms e 2 min.
        if (decorrido in 1L..120_000L) medida.primeiraMensagemMs = decorrido
    }

    /** Conta uma requisição se houver medição dentro da janela, o host for o da
     *  API e a rota começar com `/api/` (exceto `/api/rum`). */
    fun registrar(url: HttpUrl, agora: Long = SystemClock.elapsedRealtime()) {
        // This is checked before taking the lock, so requests to other hosts never contend for it.
        // If hostDaApi is null, no host matches.
        if (url.host != hostDaApi) return
        val path = url.encodedPath
        if (!path.startsWith("/api/") || path == "/api/rum") return
        synchronized(this) {
            val medida = atual ?: return
            // Requests after the window are dropped even if the timer has not fired yet.
            if (agora - medida.t0 > JANELA_MS) return
            // At the cap, idas stays at 2000 and neither map grows any further.
            if (medida.idas >= TETO_DE_IDAS) return
            medida.idas++
            val rota = RotasDaAbertura.rota(path, url.encodedQuery)
            medida.porRota[rota] = (medida.porRota[rota] ?: 0) + 1
            // Para a rota "outra", conta também pelo nome da rota.
            if (rota == "outra") {
                RotasDaAbertura.nomeDeOutra(path, url.encodedQuery)?.let {
                    medida.outras[it] = (medida.outras[it] ?: 0) + 1
                }
            }
        }
    }
}
