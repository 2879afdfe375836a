/*
 * Converts ResultadoDoDesfazer to and from a JSON object with the keys ok, matchesUndone and
 * divergencesReopened. fromJson decodes each known key, skips any other key with its value, and
 * records which keys appeared in a bitmask. From that mask it picks the plain constructor or a
 * reflected default-argument constructor that is cached after its first lookup. toJson writes the
 * three keys in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultadoDoDesfazerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResultadoDoDesfazer>() {
    override fun fromJson(reader: JsonReader): ResultadoDoDesfazer {
        var ok: Boolean? = null

        var matchesUndone: Int? = null

        var divergencesReopened: Int? = null

        // Each bit still set marks a field that was absent and takes its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Index order follows options: 0 is ok, 1 is matchesUndone, 2 is divergencesReopened,
            // and -1 is any other key.
            when (reader.selectName(options)) {
                0 -> {
                    ok = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    // Both counts share one Int adapter, so a value that is not an integer makes
                    // that adapter throw.
                    matchesUndone = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    divergencesReopened = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 equals -1 with bits 0, 1 and 2 cleared, so every key was present.
        if (mask0 == -8) {
            return ResultadoDoDesfazer(
                ok = ok,
                matchesUndone = matchesUndone,
                divergencesReopened = divergencesReopened,
            )
        }
        // Some key was missing, e.g. only ok present leaves mask -2, so the defaults constructor
        // fills matchesUndone and divergencesReopened from their declared defaults; the lookup
        // runs once and is then reused through constructorRef.
        val localConstructor: Constructor<ResultadoDoDesfazer> =
            this.constructorRef
                ?: ResultadoDoDesfazer::class.java
                    .getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            ok,
            matchesUndone,
            divergencesReopened,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResultadoDoDesfazer?,
    ) {
        // Throws for a null value instead of writing JSON null; callers wrap the adapter with
        // nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ok")
        nullableBooleanAdapter.toJson(writer, value.ok)

        writer.name("matchesUndone")
        nullableIntAdapter.toJson(writer, value.matchesUndone)

        writer.name("divergencesReopened")
        nullableIntAdapter.toJson(writer, value.divergencesReopened)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResultadoDoDesfazer)"

    @Volatile
    private var constructorRef: Constructor<ResultadoDoDesfazer>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ok",
            "matchesUndone",
            "divergencesReopened",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "ok",
        )

    /**
     * Created once with the first Int property's name and reused for both matchesUndone and
     * divergencesReopened.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "matchesUndone",
        )
}
