/*
 * Converts between JSON objects and Chamado values with Moshi. fromJson reads keys in any order
 * into local variables and records in a bit mask which defaulted properties were present. It then
 * builds the object through the plain constructor when all of them were present, or through a
 * reflectively found defaults constructor when some were absent. toJson writes all eleven
 * properties in a fixed order. The four delegate adapters come from the Moshi instance passed in
 * and are shared by every call; the cached constructor is the only mutable state.
 */
package app.albetro.feature.suporte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChamadoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Chamado>() {
    /**
     * selectName returns a key's position in this list, so the branch numbers in fromJson must
     * follow this exact order; inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ticketNumber", "subject",
            "category", "severity", "status", "lastActivityAt", "firstResponseAt", "resolvedAt",
            "createdAt", "tenantChatId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ticketNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "category")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "tenantChatId")

    /**
     * Filled by the first fromJson call that lacks a defaulted property, then reused. Volatile
     * makes a stored constructor visible to other threads; two threads racing may each look it up
     * and store it.
     */
    @Volatile
    private var constructorRef: Constructor<Chamado>? = null

    override fun fromJson(reader: JsonReader): Chamado {
        var id: Int? = null
        var ticketNumber: String? = null
        var subject: String? = null
        var category: String? = null
        var severity: String? = null
        var status: String? = null
        var lastActivityAt: String? = null
        var firstResponseAt: String? = null
        var resolvedAt: String? = null
        var createdAt: String? = null
        var tenantChatId: Int? = null
        // Starts with every bit set. Bits 1 to 10 stand for ticketNumber through tenantChatId in
        // declared order, and each is cleared when its key is read; id has no bit. A bit still set
        // at the end tells the defaults constructor to use that property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested or not,
                    // instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                // id is required and has no mask bit: a JSON null fails here, and an absent key
                // fails later through missingProperty. A repeated key simply overwrites the
                // earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> {
                    ticketNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ticketNumber", "ticketNumber", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
                            "subject", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // An explicit JSON null still clears the bit, so null is kept instead of the
                    // property's default; only an absent key leads to the default.
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    severity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    lastActivityAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    firstResponseAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    resolvedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    tenantChatId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff801 has bits 1 to 10 clear and bit 0 set, which happens only when all ten
        // defaulted keys appeared. Example: JSON with only id and ticketNumber leaves mask0 at
        // 0xfffffffd, so the reflective branch runs. In the direct branch the casts hold because a
        // cleared bit for ticketNumber or subject means a non-null string was stored.
        return if (mask0 == 0xfffff801.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Chamado(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                ticketNumber = ticketNumber as String,
                subject = subject as String,
                category = category,
                severity = severity,
                status = status,
                lastActivityAt = lastActivityAt,
                firstResponseAt = firstResponseAt,
                resolvedAt = resolvedAt,
                createdAt = createdAt,
                tenantChatId = tenantChatId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Chamado> =
                this.constructorRef ?:
                Chamado::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter types looked up above: eleven property values, then
            // mask0, then null for the marker slot. Any change to the property list must update
            // both in step.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                ticketNumber,
                subject,
                category,
                severity,
                status,
                lastActivityAt,
                firstResponseAt,
                resolvedAt,
                createdAt,
                tenantChatId,
                mask0,
                null
            )
        }
    }

    /**
     * A null Chamado is rejected rather than written. Null nullable properties go through the
     * nullable adapters, so whether their names appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: Chamado?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("ticketNumber")
        stringAdapter.toJson(writer, value_.ticketNumber)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("severity")
        nullableStringAdapter.toJson(writer, value_.severity)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("lastActivityAt")
        nullableStringAdapter.toJson(writer, value_.lastActivityAt)
        writer.name("firstResponseAt")
        nullableStringAdapter.toJson(writer, value_.firstResponseAt)
        writer.name("resolvedAt")
        nullableStringAdapter.toJson(writer, value_.resolvedAt)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("tenantChatId")
        nullableIntAdapter.toJson(writer, value_.tenantChatId)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact length: 21 characters of prefix, 7 for the type name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Chamado").append(')')
    }
}
