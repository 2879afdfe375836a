/*
 * Reports to the backend which SMS and call-log permissions the app holds and whether it is the
 * default dialer and default SMS app. buildCapabilities reads those values into an ordered map.
 * sendCapabilities joins the map with the paired device id into a signature and compares it with
 * the last accepted signature kept in private preferences. It posts the map and stores the new
 * signature only when the response is a success. An atomic flag stops a second upload from
 * starting while one is running.
 */
package app.albetro.telefonia

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Telephony
import android.telecom.TelecomManager
import app.albetro.promo.DeviceStoreKt.loadDevice
import app.sms.DiagnosticLog
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Capacidades do aparelho para o backend: permissões e papéis Android.
 */
object PhoneCapabilities {

    /** Chaves do mapa de capacidades. */
    private val chaves = listOf(
        "sms",
        "smsEntrada",
        "observadorDeEnviados",
        "registroDeChamadas",
        "triagem",
        "discadorPadrao",
        "smsPadrao",
    )

    /** Um envio de capacidades por vez. */
    private val capabilitiesBusy = AtomicBoolean(false)

    /** Mapa das capacidades, na ordem em que sobe para o backend. */
    fun buildCapabilities(context: Context): LinkedHashMap<String, Boolean> {
        val ownPackage = context.packageName
        // A failing or missing telecom service counts as not being the default dialer, so the map
        // can always be built.
        val isDefaultDialer = runCatching {
            context.getSystemService(TelecomManager::class.java)?.defaultDialerPackage == ownPackage
        }.getOrDefault(false)
        val isDefaultSmsApp = runCatching {
            Telephony.Sms.getDefaultSmsPackage(context) == ownPackage
        }.getOrDefault(false)
        // One check shared by the four permission entries. Each value is true only when the
        // permission is currently granted.
        val granted = { permission: String ->
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }

        // linkedMapOf keeps this insertion order, so the map's text is stable and the signature in
        // sendCapabilities changes only when a value changes. "triagem" is always false here.
        return linkedMapOf(
            "sms" to granted(Manifest.permission.SEND_SMS),
            "smsEntrada" to granted(Manifest.permission.RECEIVE_SMS),
            "observadorDeEnviados" to granted(Manifest.permission.READ_SMS),
            "registroDeChamadas" to granted(Manifest.permission.READ_CALL_LOG),
            "triagem" to false,
            "discadorPadrao" to isDefaultDialer,
            "smsPadrao" to isDefaultSmsApp,
        )
    }

    /**
     * Sobe as capacidades quando mudaram desde o último aceite (ou sempre, com [force]).
     * `null` se o aparelho não está pareado, nada mudou ou já há um envio em curso.
     */
    fun sendCapabilities(
        context: Context,
        origem: String,
        force: Boolean = false,
        dirigeUmaTela: Boolean = true,
    ): Envio? {
        val app = context.applicationContext
        val device = loadDevice(app) ?: return null
        val capacidades = buildCapabilities(app)
        // Example: "abc|{sms=true, smsEntrada=false, ...}". Because the device id is part of it,
        // pairing under a new id forces a new upload even when no capability changed.
        val assinatura = "${device.aparelhoId}|$capacidades"
        val prefs = app.getSharedPreferences("boom.telefonia.capacidades", Context.MODE_PRIVATE)
        // Checked before taking the busy flag, so an unchanged map returns null without touching
        // it.
        if (!force && prefs.getString("aceitas", null) == assinatura) return null
        // Only one caller wins the false-to-true swap. Any concurrent caller gets null at once
        // rather than waiting.
        if (!capabilitiesBusy.compareAndSet(false, true)) return null
        return try {
            runCatching {
                TelephonyClient(CredencialDoAparelho(device)).enviar(
                    "/api/aparelho/telefonia/capacidades",
                    JSONObject().put("capacidades", JSONObject(capacidades as Map<*, *>)),
                )
            }.fold(
                onSuccess = { response ->
                    val body = response.body
                    if (response.isSuccess()) {
                        // Só a resposta de sucesso grava a assinatura aceita.
                        prefs.edit().putString("aceitas", assinatura).apply()
                        Envio(
                            true,
                            "capacidades aceitas ($origem): status=${body.optString("status")} " +
                                body.optJSONObject("capacidades"),
                        )
                    } else {
                        Envio(
                            false,
                            "❌ capacidades recusadas ($origem): HTTP ${response.statusCode} ${response.error}",
                        )
                    }
                },
                onFailure = {
                    Envio(false, "capacidades falharam ($origem): ${it.javaClass.simpleName}: ${it.message}")
                },
            ).also {
                // With dirigeUmaTela false the log entry is skipped, but the Envio is still
                // returned.
                if (dirigeUmaTela) DiagnosticLog.appendEntry(app, "CAPACIDADES", it.linha)
            }
        } finally {
            // Cleared in finally so that a throw from the logging step cannot leave every later
            // upload refused.
            capabilitiesBusy.set(false)
        }
    }
}
