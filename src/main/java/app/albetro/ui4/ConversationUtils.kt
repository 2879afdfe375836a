/*
 * Converts a failed section load into a message: mapLoadError looks for an error in a value,
 * extractAuthMessage pulls a server message only from 401 or 403 HTTP responses, and a generic
 * "carregar" description from PorQueFalhou covers every other case.
 */
package app.albetro.ui4

import app.ponto.AdminSection
import app.ponto.PontoFormatter
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inbox.ServerConversation
import app.format.DateUtils
import support.AdminSections
import java.util.Date

/**
 * Returns value unchanged when no error is found; on error it stores the message in map under
 * section and returns null.
 */
fun mapLoadError(section: AdminSection, value: Any?, map: MutableMap<Any?, Any?>): Any? {
    val error = d7.n_2.a(value)
    var result = value
    if (error != null) {
        val serverMessage = extractAuthMessage(error)
        var message: String?
        if (serverMessage != null) {
            val holder = PontoFormatter.lazyHolder
            message = PontoFormatter.messageFor(serverMessage, AdminSections.keyOf(section))
            // A server message that messageFor cannot map for this section's key still falls back
            // to the generic description.
            if (message == null) {
                message = PorQueFalhou.descrever(error, "carregar ".plus(section.label))
            }
        } else {
            message = PorQueFalhou.descrever(error, "carregar ".plus(section.label))
        }
        map.put(section, message)
        result = null
    }
    return result
}

fun extractAuthMessage(e: Throwable): String? {
    val isHttpError = e is retrofit2.HttpException
    val fallback: Any? = null
    val httpError: retrofit2.HttpException?
    if (isHttpError) {
        httpError = e as retrofit2.HttpException
    } else {
        httpError = null
    }
    if (httpError == null) {
        return null
    }
    val holder = PontoFormatter.lazyHolder
    val code = httpError.code()
    if (code != 401 && code != 403) {
        return null
    }
    var body: Any?
    try {
        val response = httpError.response()
        if (response != null) {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                body = errorBody.string()
            } else {
                body = null
            }
        } else {
            body = null
        }
    } catch (failure: Throwable) {
        body = J5.W3_2.a(failure)
    }
    // A body of type d7.m is swapped for null, so extrair then receives null text with the code.
    val text = (if (body !is d7.m) body else fallback) as String?
    return MensagemDoServidor.extrair(text, code)
}
