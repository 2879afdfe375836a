/*
 * Converts ConnectDomainBody to and from a JSON object with one key, hostname, using Moshi's
 * String adapter for the value. Reading walks the object once, keeps the last hostname seen and
 * skips every other key, so {"hostname":"a","x":1} yields hostname a.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectDomainBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectDomainBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hostname")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "hostname")

    override fun fromJson(reader: JsonReader): ConnectDomainBody {
        var hostname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A hostname that is present but null fails at once instead of being stored.
                0 -> hostname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hostname", "hostname", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A missing key is reported only after the whole object has been consumed.
        return ConnectDomainBody(
            hostname = hostname ?: throw Util.missingProperty("hostname", "hostname", reader)
        )
    }

    override fun toJson(writer: JsonWriter, body: ConnectDomainBody?) {
        // Null input is rejected here, so callers that need null must wrap the adapter with
        // nullSafe().
        if (body == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("hostname")
        stringAdapter.toJson(writer, body.hostname)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ConnectDomainBody)"
}
