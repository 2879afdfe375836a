/*
 * Converts AprovacaoParaDecidir to and from a six-key JSON object in Moshi's generated-adapter
 * style. fromJson matches keys in any order, keeps each value in a local, and clears one bit of
 * mask0 per key seen. Once the object closes, the mask picks either the plain constructor or a
 * reflective call to the synthetic defaults constructor cached in constructorRef. toJson writes
 * all six keys back in a fixed order.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AprovacaoParaDecidirJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AprovacaoParaDecidir>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson must keep this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "finalidade",
            "contexto",
            "nonce",
            "expiraEm",
            "status",
            "payload",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "finalidade",
        )

    /**
     * Backs contexto; unless this Moshi instance registers otherwise, JSON numbers inside come
     * back as Double and nested objects as maps.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "contexto",
        )

    /**
     * Filled on first use of the defaults path; concurrent first calls may each look it up, and
     * any of those equivalent results may end up cached.
     */
    @Volatile
    private var constructorRef: Constructor<AprovacaoParaDecidir>? = null

    override fun fromJson(reader: JsonReader): AprovacaoParaDecidir {
        var finalidade: String? = null
        var contexto: Map<String, Any?>? = null
        var nonce: String? = null
        var expiraEm: String? = null
        var status: String? = null
        var payload: String? = null
        // Starts with all bits set; bits 0 to 5 each stand for one key, in options order, and are
        // cleared when that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    finalidade = nullableStringAdapter.fromJson(reader)
                    // Cleared even for a JSON null, so an explicit null is kept instead of the
                    // default; a repeated key just overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    contexto = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nonce = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    expiraEm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    payload = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with bits 0 to 5 cleared, so all six keys appeared. If only nonce and
        // status arrived, mask0 is 0xffffffeb and the else branch runs.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return AprovacaoParaDecidir(
                finalidade = finalidade,
                contexto = contexto,
                nonce = nonce,
                expiraEm = expiraEm,
                status = status,
                payload = payload,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            val localConstructor: Constructor<AprovacaoParaDecidir> =
                this.constructorRef ?:
                    AprovacaoParaDecidir::class.java.getDeclaredConstructor(
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType, // mask0
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Each parameter whose mask0 bit is still set gets its declared default, and the null
            // passed for it is ignored.
            return localConstructor.newInstance(
                finalidade, // 0
                contexto, // 1
                nonce, // 2
                expiraEm, // 3
                status, // 4
                payload, // 5
                mask0, // 6
                /* DefaultConstructorMarker */null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AprovacaoParaDecidir?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, in options order, even when its value is null; the writer's
        // serializeNulls setting decides whether such a null appears.
        writer.name("finalidade")
        nullableStringAdapter.toJson(
            writer,
            value_.finalidade,
        )

        writer.name("contexto")
        nullableMapOfStringNullableAnyAdapter.toJson(
            writer,
            value_.contexto,
        )

        writer.name("nonce")
        nullableStringAdapter.toJson(
            writer,
            value_.nonce,
        )

        writer.name("expiraEm")
        nullableStringAdapter.toJson(
            writer,
            value_.expiraEm,
        )

        writer.name("status")
        nullableStringAdapter.toJson(
            writer,
            value_.status,
        )

        writer.name("payload")
        nullableStringAdapter.toJson(
            writer,
            value_.payload,
        )

        writer.endObject()
    }

    /**
     * 42 is the exact length of the result: 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AprovacaoParaDecidir").append(')')
    }
}
