/*
 * Holds small shared helpers: a shield icon built once and cached in a top-level variable, a
 * splitter that separates a path from its query parameters into a ModulePath, a capitalizer that
 * accepts null, and a date parser that tries several patterns in UTC. Only the icon keeps state
 * between calls.
 */
package app.albetro.ui4

import app.navigation.ModulePath
import java.net.URLDecoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Null until SHIELD_ICON is first read; setting it back to null makes the next read rebuild the
 * icon.
 */
var shieldIconCache: b1.d_2? = null

// built once and cached
val SHIELD_ICON: b1.d_2
    get() {
        // A cached value returns early, so the node list below is built only while the cache is
        // null.
        val cached = shieldIconCache
        if (cached != null) {
            return cached
        }
        val builder = b1.c_2("Filled.Shield", false)
        val fillType = b1.A_2.a
        val fill = V0.S_2(V0.t_2.b)
        val nodes = ArrayList<Any?>(32)
        nodes.add(b1.l_2(12.0F, 1.0F))
        nodes.add(b1.k_2(3.0F, 5.0F))
        nodes.add(b1.t_2(6.0F))
        nodes.add(b1.o_2(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F))
        nodes.add(b1.o_2(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F))
        nodes.add(b1.u_2(5.0F))
        nodes.add(b1.q_2(-9.0F, -4.0F))
        nodes.add(b1.h_2.b)
        b1.c_2.a(builder, nodes, 0, fill)
        val icon = builder.b()
        shieldIconCache = icon
        return icon
    }

/**
 * Input without '?' becomes the path with an empty map, e.g. "home" gives path "home"; otherwise
 * the path is the text before the first '?' and parameters come from the text after it.
 */
fun splitPathAndQuery(caminho: String): ModulePath {
    val queryStart = caminho.indexOf('?')
    if (queryStart < 0) {
        val emptyParams = emptyMap<String, String>()
        return ModulePath(caminho, emptyParams)
    }
    val query = caminho.substring(queryStart + 1)
    val parts = query.split(*charArrayOf())
    val pairs = ArrayList<Pair<String, String>>()
    for (part in parts) {
        val keyValue = part.split(*charArrayOf(), limit = 2)
        val pair: Pair<String, String>?
        if (keyValue.size == 2) {
            val key = keyValue[0]
            val rawValue = keyValue[1]
            var value: Any? = rawValue
            var decoded: Any?
            try {
                decoded = URLDecoder.decode(rawValue.replace("+", ""), "UTF-8")
            } catch (e: Throwable) {
                decoded = J5.W3_2.a(e)
            }
            // keep the raw value when decoding fails
            if (decoded !is d7.m) {
                value = decoded
            }
            val decodedValue = value as String
            pair = Pair(key, decodedValue)
        } else {
            pair = null
        }
        if (pair != null) {
            pairs.add(pair)
        }
    }
    // toMap keeps the last pair for a repeated key, so a later duplicate parameter wins.
    val params = pairs.toMap()
    val path = caminho.substring(0, queryStart)
    return ModulePath(path, params)
}

/**
 * Trims before changing case, so null, empty and all-space input return "", and " word " becomes
 * "Word"; only the first character is changed.
 */
fun capitalizeFirst(text: String?): String {
    var trimmed: String?
    if (text != null) {
        trimmed = text.trim().toString()
    } else {
        trimmed = null
    }
    if (trimmed == null) {
        trimmed = ""
    }
    if (trimmed.length == 0) {
        return ""
    }
    if (trimmed.length > 0) {
        val first = Character.toUpperCase(trimmed[0])
        val rest = trimmed.substring(1)
        trimmed = first + rest
    }
    return trimmed
}

/**
 * Null or blank text gives null; otherwise patterns are tried in order with Locale.US and UTC, and
 * the first parse that does not throw decides the result.
 */
fun parseDateToMillis(text: String?): Long? {
    var millis: Long? = null
    if (text != null && !text.isBlank()) {
        for (pattern in listOf("", "", "", "")) {
            try {
                val format: DateFormat = SimpleDateFormat(pattern, Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                val date: Date? = format.parse(text)
                if (date != null) {
                    millis = date.time
                }
                return millis
            } catch (e: Exception) {
                // try the next pattern
            }
        }
        return millis
    }
    return millis
}
