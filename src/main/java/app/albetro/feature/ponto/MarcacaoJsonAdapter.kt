/*
 * Converts Marcacao, a punch record with sixteen properties, to and from JSON with Moshi. fromJson
 * reads keys in any order into locals. Each recognized key clears its bit in an int mask. After
 * endObject, two required keys, id and nsr, are checked. The object is then built directly when
 * all fourteen defaulted keys were present, or otherwise through a reflective defaults constructor
 * that fills the rest. toJson writes every property back in a fixed order through the same
 * delegate adapters, which are created once per adapter instance.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarcacaoJsonAdapter(moshi: Moshi) : JsonAdapter<Marcacao>() {

    /**
     * Position in this list is the index selectName returns and also the mask bit. For example,
     * index 9 is faceMatchScore and clears 512, which is 1 shl 9. Reordering the list would
     * desynchronize the when branches and the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "nsr",
        "employeeId",
        "employeeName",
        "punchedAt",
        "recordedAt",
        "direction",
        "source",
        "authMethod",
        "faceMatchScore",
        "livenessScore",
        "distanceFromLocationMeters",
        "offlineCaptured",
        "recordHash",
        "clips",
        "photo"
    )
    /**
     * One primitive Long adapter serves both id and nsr, the two properties with no default.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")
    /**
     * Boxed Int type, so a JSON null leaves employeeId null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "employeeId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "employeeName")
    /**
     * Used only for offlineCaptured; the primitive type means a JSON null cannot be represented
     * and is turned into an error in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "offlineCaptured")
    /**
     * Built from a parameterized List type so Moshi resolves the element adapter for
     * ClipeDaMarcacao, and every element of clips is read and written through it.
     */
    private val listOfClipeDaMarcacaoAdapter: JsonAdapter<List<ClipeDaMarcacao>> = moshi.adapter<List<ClipeDaMarcacao>>(
        Types.newParameterizedType(List::class.java, ClipeDaMarcacao::class.java), emptySet(), "clips"
    )

    /**
     * Cached reflective defaults constructor, looked up the first time a key is missing and reused
     * afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<Marcacao>? = null

    override fun fromJson(reader: JsonReader): Marcacao {
        var id: Long? = null
        var nsr: Long? = null
        var employeeId: Int? = null
        var employeeName: String? = null
        var punchedAt: String? = null
        var recordedAt: String? = null
        var direction: String? = null
        var source: String? = null
        var authMethod: String? = null
        var faceMatchScore: String? = null
        var livenessScore: String? = null
        var distanceFromLocationMeters: String? = null
        // offlineCaptured starts at false, so the later offlineCaptured!! holds even if the key
        // never appears.
        var offlineCaptured: Boolean? = false
        var recordHash: String? = null
        // clips stays null until its key is read; the defaults constructor supplies its value when
        // the key is absent.
        var clips: List<ClipeDaMarcacao>? = null
        var photo: String? = null
        // Bits 0 and 1 belong to id and nsr and are never cleared. Bits 2 through 15 are cleared
        // as their keys appear.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for id throws here; a missing id is reported only
                    // after the whole object has been read.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    nsr = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nsr", "nsr", reader)
                }

                2 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    employeeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    punchedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    recordedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    direction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    authMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    // The score and distance fields go through the String adapter, whose reader
                    // also returns a JSON number as its string form.
                    faceMatchScore = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    livenessScore = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    distanceFromLocationMeters = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    // A JSON null for offlineCaptured throws instead of keeping the false default.
                    offlineCaptured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offlineCaptured", "offlineCaptured", reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    recordHash = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    // A JSON null for clips throws, so whenever bit 14 is cleared, clips holds a
                    // real list.
                    clips = listOfClipeDaMarcacaoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clips", "clips", reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    photo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask0 == 0xFFFF0003.toInt()) {
            // In this branch bit 14 is clear, so clips was read non-null and the cast cannot fail.
            // offlineCaptured!! holds because the local never becomes null.
            return Marcacao(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                nsr = nsr ?: throw Util.missingProperty("nsr", "nsr", reader),
                employeeId = employeeId,
                employeeName = employeeName,
                punchedAt = punchedAt,
                recordedAt = recordedAt,
                direction = direction,
                source = source,
                authMethod = authMethod,
                faceMatchScore = faceMatchScore,
                livenessScore = livenessScore,
                distanceFromLocationMeters = distanceFromLocationMeters,
                offlineCaptured = offlineCaptured!!,
                recordHash = recordHash,
                clips = clips as List<ClipeDaMarcacao>,
                photo = photo,
            )
        } else {
            // The synthetic defaults constructor fills in the properties whose mask bit is still set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Marcacao::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments are evaluated before the call, so a missing id or nsr throws before any
            // reflection. Example: a body with id, nsr and photo only leaves the mask at
            // 0xFFFF7FFF. Bits 2 to 14 stay set, so the constructor defaults employeeId through
            // clips, and the null clips local is replaced by the class default.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader), nsr ?: throw Util.missingProperty("nsr", "nsr", reader), employeeId, employeeName, punchedAt, recordedAt, direction, source, authMethod, faceMatchScore, livenessScore, distanceFromLocationMeters, offlineCaptured, recordHash, clips, photo,
                mask0,
                null
            )
        }
    }

    /**
     * Null is rejected; nullSafe() must wrap this adapter to write a null Marcacao.
     */
    override fun toJson(writer: JsonWriter, value: Marcacao?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Always writes the sixteen names in this order; null-valued keys are kept or dropped
            // according to the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value.id)
            writer.name("nsr")
            longAdapter.toJson(writer, value.nsr)
            writer.name("employeeId")
            nullableIntAdapter.toJson(writer, value.employeeId)
            writer.name("employeeName")
            nullableStringAdapter.toJson(writer, value.employeeName)
            writer.name("punchedAt")
            nullableStringAdapter.toJson(writer, value.punchedAt)
            writer.name("recordedAt")
            nullableStringAdapter.toJson(writer, value.recordedAt)
            writer.name("direction")
            nullableStringAdapter.toJson(writer, value.direction)
            writer.name("source")
            nullableStringAdapter.toJson(writer, value.source)
            writer.name("authMethod")
            nullableStringAdapter.toJson(writer, value.authMethod)
            writer.name("faceMatchScore")
            nullableStringAdapter.toJson(writer, value.faceMatchScore)
            writer.name("livenessScore")
            nullableStringAdapter.toJson(writer, value.livenessScore)
            writer.name("distanceFromLocationMeters")
            nullableStringAdapter.toJson(writer, value.distanceFromLocationMeters)
            writer.name("offlineCaptured")
            booleanAdapter.toJson(writer, value.offlineCaptured)
            writer.name("recordHash")
            nullableStringAdapter.toJson(writer, value.recordHash)
            writer.name("clips")
            // Each clip is written through the element adapter resolved for ClipeDaMarcacao.
            listOfClipeDaMarcacaoAdapter.toJson(writer, value.clips)
            writer.name("photo")
            nullableStringAdapter.toJson(writer, value.photo)
            writer.endObject()
        }
    }

    /**
     * Label shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Marcacao)"
    }
}
