/*
 * Converts WoLaborEntry to and from JSON with Moshi. fromJson reads each known name into a local
 * and records in an integer bit mask which optional properties were seen. After the object ends,
 * it calls the primary constructor directly when every optional name was present. Otherwise it
 * calls the defaults constructor, found by reflection, and passes the mask so that absent
 * properties take their declared defaults. toJson writes all fifteen names in the same fixed
 * order, and the reflected constructor is looked up once and then kept in a field reused by later
 * reads.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WoLaborEntryJsonAdapter(moshi: Moshi) : JsonAdapter<WoLaborEntry>() {

    /**
     * An entry's index here is both the selectName result and the mask bit that fromJson clears;
     * for example, scrapReasonId at index 8 clears bit 8 with 0xFFFFFEFF. Inserting or reordering
     * a name means shifting every mask constant and the final comparison.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "workOrderId",
        "woOperationId",
        "userId",
        "startedAt",
        "endedAt",
        "qtyGood",
        "qtyScrap",
        "scrapReasonId",
        "scrapReasonCode",
        "photoUrl",
        "audioUrl",
        "notes",
        "source",
        "avisoDaBaixa",
    )

    /**
     * Requests the primitive long type and is used only for id, the one property that must be
     * present and non-null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(), "workOrderId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableAvisoDaBaixaAdapter: JsonAdapter<AvisoDaBaixa?> = moshi.adapter(AvisoDaBaixa::class.java, emptySet(), "avisoDaBaixa")

    @Volatile
    private var constructorRef: Constructor<WoLaborEntry>? = null

    override fun fromJson(reader: JsonReader): WoLaborEntry {
        var id: Long? = null
        var workOrderId: Long? = null
        var woOperationId: Long? = null
        var userId: String? = null
        var startedAt: String? = null
        var endedAt: String? = null
        var qtyGood: String? = null
        var qtyScrap: String? = null
        var scrapReasonId: Long? = null
        var scrapReasonCode: String? = null
        var photoUrl: String? = null
        var audioUrl: String? = null
        var notes: String? = null
        var source: String? = null
        var avisoDaBaixa: AvisoDaBaixa? = null
        // Starts with all 32 bits set; reading an optional name clears its bit, so a bit still set
        // means that name was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val v = longAdapter.fromJson(reader)
                    if (v == null) {
                        // id has no default value, so a JSON null fails immediately.
                        throw Util.unexpectedNull("id", "id", reader)
                    } else {
                        id = v
                    }
                }
                1 -> {
                    workOrderId = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the value is a JSON null, so an explicit null
                    // is passed as given rather than treated as absent.
                    mask = mask and 0xFFFFFFFD.toInt()

                }
                2 -> {
                    woOperationId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()

                }
                3 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()

                }
                4 -> {
                    startedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()

                }
                5 -> {
                    endedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()

                }
                6 -> {
                    qtyGood = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()

                }
                7 -> {
                    qtyScrap = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()

                }
                8 -> {
                    scrapReasonId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()

                }
                9 -> {
                    scrapReasonCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()

                }
                10 -> {
                    photoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()

                }
                11 -> {
                    audioUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()

                }
                12 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()

                }
                13 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()

                }
                14 -> {
                    avisoDaBaixa = nullableAvisoDaBaixaAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()

                }
                -1 -> {

                    // Unknown names are skipped with their value and leave the mask unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFF8001 is the mask with bits 1 through 14 all cleared. Bit 0 stays set because
        // reading id clears nothing, and bits 15 and up are never touched. Example:
        // {"id":5,"notes":"x"} leaves the mask at 0xFFFFEFFF, which differs, so the reflective
        // branch runs.
        if (mask == 0xFFFF8001.toInt()) {
            return WoLaborEntry(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                workOrderId = workOrderId,
                woOperationId = woOperationId,
                userId = userId,
                startedAt = startedAt,
                endedAt = endedAt,
                qtyGood = qtyGood,
                qtyScrap = qtyScrap,
                scrapReasonId = scrapReasonId,
                scrapReasonCode = scrapReasonCode,
                photoUrl = photoUrl,
                audioUrl = audioUrl,
                notes = notes,
                source = source,
                avisoDaBaixa = avisoDaBaixa,
            )
        } else {
            // Reads the cached field once into a local so that the null check and the later call
            // use the same reference.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types must list the fifteen property types in declaration order,
                // followed by the Int mask and the marker type. If WoLaborEntry's properties
                // change without this list changing, the lookup throws NoSuchMethodException.
                localConstructor = WoLaborEntry::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    java.lang.Long::class.java,
                    java.lang.Long::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Long::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    AvisoDaBaixa::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // A set bit in the mask tells the constructor to use the declared default for that
            // parameter, so the null passed for an absent name is ignored. The trailing null fills
            // the marker slot, and a missing id fails before construction.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                workOrderId,
                woOperationId,
                userId,
                startedAt,
                endedAt,
                qtyGood,
                qtyScrap,
                scrapReasonId,
                scrapReasonCode,
                photoUrl,
                audioUrl,
                notes,
                source,
                avisoDaBaixa,
                mask,
                null
            )
        }
    }

    /**
     * Writes the names in the same order as the options list, sending each null property to its
     * nullable adapter instead of leaving out the name. A null entry throws before anything is
     * written.
     */
    override fun toJson(writer: JsonWriter, value: WoLaborEntry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("workOrderId")
        nullableLongAdapter.toJson(writer, value.workOrderId)
        writer.name("woOperationId")
        nullableLongAdapter.toJson(writer, value.woOperationId)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("startedAt")
        nullableStringAdapter.toJson(writer, value.startedAt)
        writer.name("endedAt")
        nullableStringAdapter.toJson(writer, value.endedAt)
        writer.name("qtyGood")
        nullableStringAdapter.toJson(writer, value.qtyGood)
        writer.name("qtyScrap")
        nullableStringAdapter.toJson(writer, value.qtyScrap)
        writer.name("scrapReasonId")
        nullableLongAdapter.toJson(writer, value.scrapReasonId)
        writer.name("scrapReasonCode")
        nullableStringAdapter.toJson(writer, value.scrapReasonCode)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("audioUrl")
        nullableStringAdapter.toJson(writer, value.audioUrl)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("avisoDaBaixa")
        nullableAvisoDaBaixaAdapter.toJson(writer, value.avisoDaBaixa)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WoLaborEntry)"
}
