/*
 * Sends through the SIM the SMS that the backend lists as pending, and queues the per-message
 * statuses that must go back to it. kick pulls pages of pending messages through buscarPendentes,
 * which drains the status queue before and after and hands each message to enviar. enviar skips
 * ids already in the ledger, waits for a slot in the shared SmsRateLimiter, records the parts and
 * calls SmsManager with one PendingIntent per part. drainQueue posts queued statuses until the
 * queue is empty or a transient or 403 result stops it. kick and drainQueue each use a
 * requested/running pair of flags, so overlapping callers merge into one extra round instead of
 * running in parallel.
 */
package app.albetro.telefonia

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsManager
import app.albetro.feature.centraldesms.telefonia.ResultadoDaSaidaReceiver
import app.albetro.feature.centraldesms.telefonia.ServicoDoChip
import app.albetro.promo.SmsOutcome
import app.albetro.promo.DeviceStoreKt.loadDevice
import app.sms.DiagnosticLog
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlin.concurrent.withLock
import org.json.JSONObject

/**
 * Fila dos SMS que o CRM mandou enviar pelo chip e dos status que voltam ao CRM.
 */
object SmsOutbox {

    /** Ritmo do envio: partes em voo e partes já saídas. */
    internal val throttle = SmsRateLimiter()

    /**
     * Pedido de busca dos pendentes: vários eventos durante uma rodada rendem
     * UMA rodada extra depois dela — não uma por evento.
     */
    private val kickRequested = AtomicBoolean(false)
    /**
     * True while some thread is inside kick's loop; only that thread calls buscarPendentes.
     */
    private val kickRunning = AtomicBoolean(false)

    /** O mesmo, para esvaziar a fila de status. */
    private val drainRequested = AtomicBoolean(false)
    /**
     * True while some thread is running acabouOLote; only that thread posts statuses.
     */
    private val draining = AtomicBoolean(false)

    /** Request code dos PendingIntent de retorno: um distinto por parte. */
    private val requestCodes = AtomicInteger((System.currentTimeMillis() % 100_000).toInt() * 100)

    /**
     * Levanta o [ServicoDoChip]. Se o sistema recusar o foreground service
     * (`IllegalStateException` ou `SecurityException`), o lote segue sem o serviço.
     */
    fun startChipService(context: Context, origem: String) {
        val app = context.applicationContext
        // startForegroundService may throw; both caught types lead to the same fallback, which
        // runs the batch without the service.
        try {
            app.startForegroundService(
                Intent(app, ServicoDoChip::class.java).putExtra("origem", origem),
            )
        } catch (e: IllegalStateException) {
            onServiceRefused(app, origem, e)
        } catch (e: SecurityException) {
            onServiceRefused(app, origem, e)
        }
    }

    /**
     * Esvazia a fila de status. Um pedido que chega durante uma rodada faz
     * rodar mais uma; quem não consegue a vez só deixa o pedido.
     */
    fun drainQueue(
        context: Context,
        rageQuit: Boolean = false,
        clock: () -> Long = { System.currentTimeMillis() },
    ) {
        val app = context.applicationContext
        // Set before competing for the turn, so a caller that loses the compareAndSet still leaves
        // its request for the running thread to see.
        drainRequested.set(true)
        while (drainRequested.get() && draining.compareAndSet(false, true)) {
            val acabou = try {
                // Cleared before the round, so any request made during the round sets it again and
                // causes one more pass.
                drainRequested.set(false)
                acabouOLote(app, rageQuit, clock)
            } finally {
                // Released before acabou is checked, so another thread can take the turn as soon
                // as this round ends.
                draining.set(false)
            }
            // A round that stopped with statuses left (unpaired, transient, 403 or out of budget)
            // ends the loop even if more requests came; the queue waits for a later event.
            if (!acabou) return
        }
    }

    /**
     * Uma rodada da fila de status. Com `rageQuit`, a rodada tem orçamento de 8 s.
     *
     * `true` = a fila ficou vazia.
     */
    private fun acabouOLote(app: Context, rageQuit: Boolean, clock: () -> Long): Boolean {
        val store = statusStore(app)
        // An empty queue returns true without loading the device or opening a client.
        if (synchronized(RemoteStatusStore.lock) { store.readAll() }.isEmpty()) return true
        val device = loadDevice(app)
        if (device == null) {
            DiagnosticLog.appendEntry(
                app,
                "STATUS",
                "status na fila, mas o aparelho não está pareado — fica na fila",
            )
            return false
        }
        val client = TelephonyClient(CredencialDoAparelho(device))
        val inicioDoOrcamento = clock()
        // Keys already posted in this round. A key is picked again only through the 403 path
        // below.
        val tentadasNestaRodada = HashSet<String>()
        var jaPediuPermissao = false
        // Without rageQuit the loop runs until the queue is empty or a stop case returns. With it,
        // a new item starts only before 8 s: started at 1_000, an item at 9_000 gives 8_000, which
        // is not below 8_000, so the round ends.
        while (!rageQuit || clock() - inicioDoOrcamento < 8_000L) {
            // Relê a cada volta: chegam status novos durante a rodada.
            val proximo = synchronized(RemoteStatusStore.lock) { store.readAll() }
                .firstOrNull { it.uniqueKey !in tentadasNestaRodada }
                ?: return true
            tentadasNestaRodada += proximo.uniqueKey
            val resposta = runCatching {
                client.enviarStatus(proximo.remoteMessageId, proximo.status, proximo.code, rageQuit)
            }
            // When the call threw, both arguments are null and classify decides from that alone.
            when (SmsOutcome.classify(resposta.getOrNull()?.statusCode, resposta.getOrNull()?.error)) {
                SmsOutcome.ACCEPTED -> store.removeByKeys(setOf(proximo.uniqueKey))
                SmsOutcome.REJECTED -> {
                    // Recusa definitiva: sai da fila.
                    store.removeByKeys(setOf(proximo.uniqueKey))
                    DiagnosticLog.appendEntry(
                        app,
                        "STATUS",
                        "❌ ${proximo.status} de ${proximo.remoteMessageId} recusado: HTTP ${resposta.getOrNull()?.statusCode} ${resposta.getOrNull()?.error}",
                    )
                }
                SmsOutcome.TRANSIENT -> {
                    val motivo = resposta.exceptionOrNull()
                        ?.let { "${it.javaClass.simpleName}: ${it.message}" }
                        ?: "HTTP ${resposta.getOrNull()?.statusCode} ${resposta.getOrNull()?.error}"
                    // The queue is read again only to put its size in the log; the status stays
                    // queued.
                    val tamanho = synchronized(RemoteStatusStore.lock) { store.readAll() }.size
                    DiagnosticLog.appendEntry(
                        app,
                        "STATUS",
                        "status na fila ($tamanho) — volta no próximo evento: $motivo",
                    )
                    return false
                }
                SmsOutcome.FORBIDDEN -> {
                    // 403: sobe as capacidades de novo UMA vez e, se aceitas, re-tenta
                    // o mesmo status; senão a fila fica intacta.
                    val autoCura = if (jaPediuPermissao) {
                        null
                    } else {
                        PhoneCapabilities.sendCapabilities(app, "403 do status", force = true)
                    }
                    if (autoCura != null && autoCura.aceitas) {
                        // Removing the key lets the next pass pick the same status again.
                        // jaPediuPermissao makes a second 403 end the round.
                        tentadasNestaRodada.remove(proximo.uniqueKey)
                        jaPediuPermissao = true
                        continue
                    }
                    val tamanho = synchronized(RemoteStatusStore.lock) { store.readAll() }.size
                    DiagnosticLog.appendEntry(
                        app,
                        "STATUS",
                        "status na fila ($tamanho): HTTP ${resposta.getOrNull()?.statusCode} ${resposta.getOrNull()?.error} — volta depois de liberar a permissão",
                    )
                    return false
                }
            }
        }
        // Reached only when the rageQuit budget ran out, so the queue may still hold statuses.
        return false
    }

    /** Registra no ledger a falha do envio e põe o status na fila. */
    private fun onSendFailed(context: Context, sms: OutgoingSms, e: Throwable) {
        // Example: a SecurityException gives SEM_PERMISSAO, and an IOException gives
        // "IOException". A class with a blank simple name gives EXCECAO, and any name is cut to 64
        // characters.
        val motivo = if (e is SecurityException) {
            "SEM_PERMISSAO"
        } else {
            val simpleName = e.javaClass.simpleName
            (if (simpleName.isBlank()) "EXCECAO" else simpleName).take(64)
        }
        val livro = ledger(context)
        val id = sms.remoteMessageId
        // A one-part record is created even when the failure came before the text was divided. A
        // null status from registrarFalha leaves the status queue unchanged.
        livro.criarRegistro(1, id)
        val status = livro.registrarFalha(id, motivo)
        if (status != null) {
            statusStore(context).upsert(status)
        }
        DiagnosticLog.appendEntry(
            context,
            "SAIDA",
            "❌ $id não saiu: ${e.javaClass.simpleName}: ${e.message} → failed $motivo",
        )
    }

    /**
     * Each call builds a new store over the same file. Reads elsewhere take
     * RemoteStatusStore.lock.
     */
    fun statusStore(context: Context) = RemoteStatusStore(
        File(context.applicationContext.filesDir, "sms-de-saida.status"),
    )

    internal fun ledger(context: Context) =
        RegistroArquivo(File(context.applicationContext.filesDir, "sms-de-saida.ledger"))

    /** Um PendingIntent distinto por parte, para cada parte voltar com o próprio resultado. */
    private fun returnIntent(
        context: Context,
        action: String,
        remoteMessageId: String,
        part: Int,
        total: Int,
    ): PendingIntent {
        val intent = Intent(context, ResultadoDaSaidaReceiver::class.java).apply {
            this.action = action
            putExtra("remoteMessageId", remoteMessageId)
            putExtra("parte", part)
            putExtra("total", total)
        }
        // From Android 12 a PendingIntent must declare mutability. FLAG_MUTABLE lets the system
        // add the send or delivery result to the intent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_MUTABLE else 0
        return PendingIntent.getBroadcast(
            context,
            requestCodes.incrementAndGet(),
            intent,
            flags or PendingIntent.FLAG_ONE_SHOT,
        )
    }

    /**
     * Manda um SMS pelo chip. Um id que já está no ledger não é reenviado.
     *
     * `false` = o lote para aqui: o limite de partes em voo não abriu em 60 s.
     */
    private fun enviar(context: Context, sms: OutgoingSms): Boolean {
        val livro = ledger(context)
        val store = statusStore(context)
        val id = sms.remoteMessageId
        // The ledger is read under RegistroArquivo.lock so that it is not read while another
        // thread is changing it.
        val registro = synchronized(RegistroArquivo.lock) { livro.carregar()[id] }
        if (registro != null) {
            // A known id is not sent again. Its status is taken from the record or, if there is
            // none, marked as failure SEM_CONFIRMACAO and queued. true lets the batch continue.
            val status = registro.paraStatus() ?: livro.registrarFalha(id, "SEM_CONFIRMACAO")
            if (status != null) {
                store.upsert(status)
            }
            DiagnosticLog.appendEntry(
                context,
                "SAIDA",
                "↺ $id reentregue: já no ledger → ${status?.status} ${status?.code ?: ""} (sem reenvio)",
            )
            return true
        }

        val manager: SmsManager
        val partes: ArrayList<String>
        try {
            // From API 31 the SmsManager comes from the system service; earlier levels use the
            // static factory. subId is -1 when the backend sent none.
            manager = if (Build.VERSION.SDK_INT >= 31) {
                context.getSystemService(SmsManager::class.java)!!.createForSubscriptionId(sms.subId)
            } else {
                SmsManager.getSmsManagerForSubscriptionId(sms.subId)
            }
            partes = manager.divideMessage(sms.text)
        } catch (e: Throwable) {
            onSendFailed(context, sms, e)
            return true
        }

        // Espera, até 60 s, uma vaga entre os SMS em voo.
        val reservado = throttle.lock.withLock {
            val prazo = throttle.clock() + 60_000L
            var agora = throttle.clock()
            throttle.pruneInFlight(agora)
            // Waits while the in-flight count is at its maximum. An id that is already in flight
            // passes without waiting.
            while (!throttle.inFlight.containsKey(id) && throttle.inFlight.size >= throttle.maxInFlight) {
                val restante = prazo - agora
                if (restante <= 0L) return@withLock false
                val maisAntigo = throttle.inFlight.values.minOrNull()
                // Example: oldest entry at 10_000, a 30_000 ms window and now 25_000 give a wait
                // of 15_000 ms. That is capped by the time left to the deadline and raised to at
                // least 1 ms.
                val espera = (maisAntigo ?: agora) + throttle.inFlightWindowMs - agora
                // Wakes early when slotFreed is signalled, then prunes and checks again.
                throttle.slotFreed.await(minOf(restante, espera.coerceAtLeast(1L)), TimeUnit.MILLISECONDS)
                agora = throttle.clock()
                throttle.pruneInFlight(agora)
            }
            // The reservation is stamped with the time of entry and stays until release or
            // pruneInFlight removes it.
            throttle.inFlight[id] = agora
            true
        }
        if (!reservado) {
            DiagnosticLog.appendEntry(
                context,
                "SAIDA",
                "⏸ 5 SMS em voo sem sentIntent há 60 s — lote encerrado; o resto volta numa próxima busca",
            )
            // false makes buscarPendentes end the whole batch; the remaining messages come back in
            // a later fetch.
            return false
        }

        // delayFor is asked again after each sleep, since other threads may have sent parts in the
        // meantime.
        var pausa = throttle.delayFor(partes.size)
        while (pausa > 0L) {
            Thread.sleep(pausa)
            pausa = throttle.delayFor(partes.size)
        }
        // The ledger record is written before sending, so a later delivery of the same id is
        // answered from the ledger rather than sent again.
        livro.criarRegistro(partes.size, id)
        throttle.lock.withLock {
            val agora = throttle.clock()
            throttle.pruneSent(agora)
            // One timestamp per part, so a three-part message counts three times toward the
            // sending rate.
            repeat(partes.size) {
                throttle.sentParts.addLast(agora)
            }
        }

        try {
            val enviados = ArrayList<PendingIntent>(partes.size)
            val entregues = ArrayList<PendingIntent>(partes.size)
            // Part numbers start at 1 and are carried in both intents, together with the total.
            for (indice in partes.indices) {
                val parte = indice + 1
                enviados.add(
                    returnIntent(
                        context,
                        "app.albetro.feature.centraldesms.telefonia.SAIDA_ENVIADA",
                        id,
                        parte,
                        partes.size,
                    ),
                )
                entregues.add(
                    returnIntent(
                        context,
                        "app.albetro.feature.centraldesms.telefonia.SAIDA_ENTREGUE",
                        id,
                        parte,
                        partes.size,
                    ),
                )
            }
            // The per-part results arrive at ResultadoDaSaidaReceiver through the intents built
            // above.
            manager.sendMultipartTextMessage(sms.to, null, partes, enviados, entregues)
            DiagnosticLog.appendEntry(
                context,
                "SAIDA",
                "→ $id para ${DiagnosticLog.maskSender(sms.to)} subId=${sms.subId} partes=${partes.size}",
            )
        } catch (e: Throwable) {
            // Only the in-flight slot is freed; the parts already added to sentParts stay counted.
            throttle.release(id)
            onSendFailed(context, sms, e)
        }
        return true
    }

    /** O sistema recusou o serviço: a busca corre numa thread própria. */
    private fun onServiceRefused(context: Context, origem: String, e: RuntimeException) {
        DiagnosticLog.appendEntry(
            context,
            "SAIDA",
            "serviço do chip recusado ($origem: ${e.javaClass.simpleName}) — lote sem serviço",
        )
        // Without the service, the batch runs on its own named thread.
        thread(name = "sms-de-saida-sem-servico") {
            kick(context)
        }
    }

    /** Busca e manda os pendentes; um pedido durante a busca faz rodar mais uma. */
    fun kick(context: Context) {
        val app = context.applicationContext
        // Set before competing for the turn, so a request made while another thread runs is not
        // lost.
        kickRequested.set(true)
        while (kickRequested.get()) {
            // A losing caller returns at once; its request is left for the running thread.
            if (!kickRunning.compareAndSet(false, true)) break
            try {
                // getAndSet consumes one request per round, and a new one set during the round
                // makes the loop run again. A false round stops early. The outer loop checks again
                // after kickRunning is released.
                while (kickRequested.getAndSet(false)) {
                    if (!buscarPendentes(app)) break
                }
            } finally {
                kickRunning.set(false)
            }
        }
    }

    /**
     * Pede os pendentes ao CRM, em páginas, e manda cada um pelo chip.
     * A fila de status é esvaziada antes e depois.
     *
     * `true` = todos os pendentes foram tratados.
     */
    private fun buscarPendentes(context: Context): Boolean {
        val device = loadDevice(context)
        if (device == null) {
            DiagnosticLog.appendEntry(context, "SAIDA", "acordado, mas o aparelho não está pareado — nada a buscar")
            return false
        }
        val client = TelephonyClient(CredencialDoAparelho(device))
        // Queued statuses are sent before any new message goes out.
        drainQueue(context)
        try {
            do {
                val resposta = runCatching {
                    client.enviar("/api/aparelho/telefonia/sms/pendentes", JSONObject())
                }
                val corpo = resposta.getOrNull()
                // A null body means the call threw; any non-success response also ends the batch.
                if (corpo == null || !corpo.isSuccess()) {
                    val motivo = resposta.exceptionOrNull()
                        ?.let { "${it.javaClass.simpleName}: ${it.message}" }
                        ?: "HTTP ${corpo?.statusCode} ${corpo?.error}"
                    DiagnosticLog.appendEntry(
                        context,
                        "SAIDA",
                        "busca dos pendentes falhou — volta no próximo evento: $motivo",
                    )
                    return false
                }
                val mensagens = corpo.body.optJSONArray("mensagens")
                val total = mensagens?.length() ?: 0
                if (total > 0) {
                    DiagnosticLog.appendEntry(context, "SAIDA", "$total SMS a sair pelo chip")
                }
                for (i in 0 until total) {
                    // mensagens is non-null here because total is 0 when it is null. Entries that
                    // are not objects are skipped.
                    val item = mensagens!!.optJSONObject(i) ?: continue
                    val remoteMessageId = item.optString("remoteMessageId")
                    val para = item.optString("para")
                    val texto = item.optString("texto")
                    val sms = OutgoingSms(item.optInt("subId", -1), remoteMessageId, para, texto)
                    if (remoteMessageId.isBlank()) {
                        DiagnosticLog.appendEntry(context, "SAIDA", "item sem remoteMessageId na busca — ignorado")
                    } else if (!enviar(context, sms)) {
                        return false
                    }
                }
                // Página cheia: pode haver mais pendentes.
            } while (total >= 25)
        } finally {
            // Runs on every exit, including the early returns, so the statuses written during this
            // batch are posted.
            drainQueue(context)
        }
        return true
    }
}
