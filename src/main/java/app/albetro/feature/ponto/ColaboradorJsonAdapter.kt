/*
 * Converts Colaborador to and from a JSON object with sixteen keys. fromJson stores each value it
 * reads in a local and clears one bit of mask for each optional key it finds. If every optional
 * key was seen, it calls the constructor directly. Otherwise it uses Kotlin's default-argument
 * constructor, found by reflection and cached in constructorRef, which fills the absent parameters
 * with their declared defaults. The option order, mask bits, constructor signature and toJson
 * order all follow the parameter order, so adding or reordering a property means updating all four
 * together.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ColaboradorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Colaborador>() {
    /**
     * A key's position in this list is the index selectName returns and equals its parameter
     * position, which also fixes the mask bit it clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "memberId", "fullName", "cpf", "pisNis", "registrationNumber",
            "email", "department", "position", "status", "hireDate", "scheduleId",
            "locationId", "photoR2Key", "hasPin", "hasBiometrics")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "memberId")
    /**
     * The fullName label only names the adapter for Moshi; this one adapter serves all ten String
     * properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fullName")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPin")

    @Volatile
    private var constructorRef: Constructor<Colaborador>? = null

    override fun fromJson(reader: JsonReader): Colaborador {
        var id: Long? = null
        var memberId: Long? = null
        var fullName: String? = null
        var cpf: String? = null
        var pisNis: String? = null
        var registrationNumber: String? = null
        var email: String? = null
        var department: String? = null
        var position: String? = null
        var status: String? = null
        var hireDate: String? = null
        var scheduleId: Long? = null
        var locationId: Long? = null
        var photoR2Key: String? = null
        var hasPin: Boolean? = null
        var hasBiometrics: Boolean? = null

        // A cleared bit marks a parameter that was present in the JSON
        var mask = -1
        reader.beginObject()
        // Each branch just reassigns its local, so a duplicate key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id has no default and therefore no mask bit, and a null result throws
                // unexpectedNull immediately.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Parameter i clears bit i, so memberId clears bit 1 and hasBiometrics clears bit
                // 15; an explicit JSON null still counts as present and clears its bit.
                1 -> { memberId = nullableLongAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { fullName = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { cpf = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
                4 -> { pisNis = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFEF.toInt() }
                5 -> { registrationNumber = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
                6 -> { email = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFBF.toInt() }
                7 -> { department = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFF7F.toInt() }
                8 -> { position = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFEFF.toInt() }
                9 -> { status = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFDFF.toInt() }
                10 -> { hireDate = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFBFF.toInt() }
                11 -> { scheduleId = nullableLongAdapter.fromJson(reader); mask = mask and 0xFFFFF7FF.toInt() }
                12 -> { locationId = nullableLongAdapter.fromJson(reader); mask = mask and 0xFFFFEFFF.toInt() }
                13 -> { photoR2Key = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFDFFF.toInt() }
                14 -> { hasPin = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xFFFFBFFF.toInt() }
                15 -> { hasBiometrics = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xFFFF7FFF.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // 0xFFFF0001 means bits 1 through 15 are all cleared, so every optional key appeared and
        // no defaults are needed. Bit 0 and bits 16 and up are never touched. For example, JSON
        // with only id and fullName leaves mask at 0xFFFFFFFB and takes the reflective path below.
        if (mask == 0xFFFF0001.toInt()) {
            // id can still be null here only if its key was absent, which raises missingProperty.
            return Colaborador(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                memberId = memberId,
                fullName = fullName,
                cpf = cpf,
                pisNis = pisNis,
                registrationNumber = registrationNumber,
                email = email,
                department = department,
                position = position,
                status = status,
                hireDate = hireDate,
                scheduleId = scheduleId,
                locationId = locationId,
                photoR2Key = photoR2Key,
                hasPin = hasPin,
                hasBiometrics = hasBiometrics,
            )
        }

        val localConstructor = constructorRef ?: run {
            // The signature is the sixteen properties in declaration order, then an Int mask, then
            // the marker type, which is the shape of Kotlin's synthetic default-argument
            // constructor.
            constructorRef = Colaborador::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef!!
        }
        // Each bit still set in mask makes the constructor use that parameter's default. In the
        // 0xFFFFFFFB example, fullName comes from the JSON and every other optional property is
        // null. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            memberId, fullName, cpf, pisNis, registrationNumber,
            email, department, position, status, hireDate,
            scheduleId, locationId, photoR2Key, hasPin, hasBiometrics,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: Colaborador?) {
        // A null value throws instead of writing JSON null; callers that need null support wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen names are written in parameter order, and whether null-valued properties
        // appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("memberId")
        nullableLongAdapter.toJson(writer, value.memberId)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("cpf")
        nullableStringAdapter.toJson(writer, value.cpf)
        writer.name("pisNis")
        nullableStringAdapter.toJson(writer, value.pisNis)
        writer.name("registrationNumber")
        nullableStringAdapter.toJson(writer, value.registrationNumber)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("department")
        nullableStringAdapter.toJson(writer, value.department)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value.position)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("hireDate")
        nullableStringAdapter.toJson(writer, value.hireDate)
        writer.name("scheduleId")
        nullableLongAdapter.toJson(writer, value.scheduleId)
        writer.name("locationId")
        nullableLongAdapter.toJson(writer, value.locationId)
        writer.name("photoR2Key")
        nullableStringAdapter.toJson(writer, value.photoR2Key)
        writer.name("hasPin")
        nullableBooleanAdapter.toJson(writer, value.hasPin)
        writer.name("hasBiometrics")
        nullableBooleanAdapter.toJson(writer, value.hasBiometrics)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length: 21 characters of prefix, 11 for Colaborador and one
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("Colaborador").append(')')
        }
}
