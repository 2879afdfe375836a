/*
 * Reads and writes EmailMutateResult. Its clientMutationId and status are required strings; its
 * resultRevision and error are optional. One adapter serves both required fields and another
 * serves both optional ones. fromJson clears mask bits 2 and 3 as the optional keys arrive and
 * checks both required values after the object ends. It then picks either the direct constructor
 * or the reflective default-argument one cached in constructorRef.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailMutateResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailMutateResult>() {
    /**
     * The indexes 0 to 3 that selectName returns follow this order, which also matches the
     * constructor's parameter order and the mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("clientMutationId", "status", "resultRevision", "error")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientMutationId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "resultRevision")

    @Volatile
    private var constructorRef: Constructor<EmailMutateResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EmailMutateResult)"

    override fun fromJson(reader: JsonReader): EmailMutateResult {
        var clientMutationId: String? = null
        var status: String? = null
        var resultRevision: String? = null
        var error: String? = null
        // Bits follow constructor positions. Bits 0 and 1 are never cleared because the required
        // parameters have no defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clientMutationId = stringAdapter.fromJson(reader)
                    if (clientMutationId == null) throw Util.unexpectedNull("clientMutationId", "clientMutationId", reader)
                }
                1 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) throw Util.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    resultRevision = nullableStringAdapter.fromJson(reader)
                    // Even an explicit null clears the bit, which yields the same null the default
                    // would.
                    mask = mask and 4.inv()
                }
                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 and 3 cleared is -13. Example: {"clientMutationId":"a","status":"ok"}
        // keeps mask at -1, so the reflective path runs and both optional fields get their default
        // null.
        return if (mask == -13) {
            EmailMutateResult(
                clientMutationId = clientMutationId ?: throw Util.missingProperty("clientMutationId", "clientMutationId", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                resultRevision = resultRevision,
                error = error,
            )
        } else {
            val localConstructor = constructorRef ?: EmailMutateResult::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            val objectLocal = localConstructor.newInstance(
                clientMutationId ?: throw Util.missingProperty("clientMutationId", "clientMutationId", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                resultRevision,
                error,
                mask,
                null,
            )
            objectLocal
        }
    }

    override fun toJson(writer: JsonWriter, value_: EmailMutateResult?) {
        // Every key is written, and the two optional ones go through the nullable adapter. The
        // writer omits name/null pairs unless serializeNulls is on.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("clientMutationId")
        stringAdapter.toJson(writer, value_.clientMutationId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("resultRevision")
        nullableStringAdapter.toJson(writer, value_.resultRevision)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
