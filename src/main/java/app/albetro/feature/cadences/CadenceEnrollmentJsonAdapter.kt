/*
 * Converts CadenceEnrollment objects to and from JSON with Moshi. One Int adapter handles the
 * required id, and shared nullable Int and String adapters handle the seven other fields. fromJson
 * reads keys in any order into locals and records in a bit mask which optional fields appeared. It
 * then builds the object either directly or through a cached reflective constructor. toJson writes
 * the eight properties as name/value pairs in a fixed order.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CadenceEnrollmentJsonAdapter(moshi: Moshi) : JsonAdapter<CadenceEnrollment>() {
    /**
     * The position of each name in this list is the number selectName returns, and the when
     * branches in fromJson match on it, so reordering the names means reordering those branches
     * too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "cadenceId", "dealId", "currentStepId",
            "status", "enrolledAt", "completedAt", "exitReason")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int??> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "cadenceId")

    private val nullableStringAdapter: JsonAdapter<String??> =
        moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<CadenceEnrollment>? = null

    override fun fromJson(reader: JsonReader): CadenceEnrollment {
        var id: Int? = null
        var cadenceId: Int? = null
        var dealId: Int? = null
        var currentStepId: Int? = null
        var status: String? = null
        var enrolledAt: String? = null
        var completedAt: String? = null
        var exitReason: String? = null
        // The mask starts with all bits set. Reading an optional field clears that field's bit,
        // from bit 1 for cadenceId through bit 7 for exitReason. Bit 0, which belongs to the
        // required id, is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id fails here with unexpectedNull, while an absent
                    // id fails after the loop with missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    cadenceId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    dealId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    currentStepId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    enrolledAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    completedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    exitReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                -1 -> {
                    // An unknown key is consumed together with its value so the loop resumes at
                    // the next name; for example, an extra "notes" entry is silently ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFF01 only when all seven optional keys were read, which clears
        // bits 1 through 7. In that case every argument is known and the ordinary constructor can
        // be called.
        if (mask0 == 0xFFFFFF01.toInt()) {
            return CadenceEnrollment(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                cadenceId = cadenceId,
                dealId = dealId,
                currentStepId = currentStepId,
                status = status,
                enrolledAt = enrolledAt,
                completedAt = completedAt,
                exitReason = exitReason,
            )
        } else {
            // When any optional key was absent, the Kotlin synthetic defaults constructor is used,
            // taking the mask and a marker as extra arguments. It substitutes defaults for
            // parameters whose bits are still set; for example, missing only exitReason leaves bit
            // 7 set, giving a mask of 0xFFFFFF81.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CadenceEnrollment> =
                this.constructorRef ?: CadenceEnrollment::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // The reflective lookup result is stored in the @Volatile field so later calls
                    // skip getDeclaredConstructor and other threads see the stored reference.
                    this.constructorRef = it
                }

            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                cadenceId,
                dealId,
                currentStepId,
                status,
                enrolledAt,
                completedAt,
                exitReason,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CadenceEnrollment?) {
        if (value == null) {
            // Only non-null values are written; a caller that must emit null wraps this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("cadenceId")
        nullableIntAdapter.toJson(writer, value.cadenceId)

        writer.name("dealId")
        nullableIntAdapter.toJson(writer, value.dealId)

        writer.name("currentStepId")
        nullableIntAdapter.toJson(writer, value.currentStepId)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)

        writer.name("enrolledAt")
        nullableStringAdapter.toJson(writer, value.enrolledAt)

        writer.name("completedAt")
        nullableStringAdapter.toJson(writer, value.completedAt)

        writer.name("exitReason")
        nullableStringAdapter.toJson(writer, value.exitReason)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CadenceEnrollment").append(')')
        }
}
