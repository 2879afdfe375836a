/*
 * Converts PontoSettings to and from a JSON object with eighteen named fields using Moshi. Reading
 * matches each key against a fixed name table and decodes the value with one shared nullable
 * adapter per Java type (Int, String, Boolean, Long). Each field that is seen clears one bit of a
 * mask. When every field was seen, the public constructor is called directly. Otherwise a
 * reflected constructor that takes the mask fills the unseen fields with their declared defaults,
 * and that constructor is cached after the first lookup. Writing emits all eighteen names in the
 * same order as the table.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PontoSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PontoSettings>() {
    /**
     * The position of each name here is the index that selectName returns. The fromJson branch
     * with that index sets the matching variable and clears bit (1 shl index). Reordering or
     * inserting names without renumbering the branches and masks would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "mode",
        "repPEnabled", "employerName", "employerCnpj", "inpiRegistration",
        "livenessProvider", "livenessMinScore", "faceMatchMinScore",
        "geofenceEnabled", "requireDeviceBinding", "allowOfflineQueue", "timezone",
        "clipEnabled", "lastNsr", "hasLivenessCredentials",
        "evidencePhotoPolicy", "photoRetentionDays")

    /**
     * Every field of a given type shares one adapter, and the trailing name only labels the
     * lookup. Boxed classes are requested so that a JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "mode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
        "repPEnabled")

    /**
     * Only lastNsr uses this Long adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
        "lastNsr")

    @Volatile
    private var constructorRef: Constructor<PontoSettings>? = null

    /**
     * Builds the result in three steps: collect the values, track which keys appeared, then choose
     * the direct constructor or the mask-taking one.
     */
    override fun fromJson(reader: JsonReader): PontoSettings {
        var id: Int? = null
        var mode: String? = null
        var repPEnabled: Boolean? = null
        var employerName: String? = null
        var employerCnpj: String? = null
        var inpiRegistration: String? = null
        var livenessProvider: String? = null
        var livenessMinScore: String? = null
        var faceMatchMinScore: String? = null
        var geofenceEnabled: Boolean? = null
        var requireDeviceBinding: Boolean? = null
        var allowOfflineQueue: Boolean? = null
        var timezone: String? = null
        var clipEnabled: Boolean? = null
        var lastNsr: Long? = null
        var hasLivenessCredentials: Boolean? = null
        var evidencePhotoPolicy: String? = null
        var photoRetentionDays: Int? = null
        // Starts with all 32 bits set. Reading a field clears its bit, so a bit still set
        // afterwards means that field was absent. Example: JSON with only id and lastNsr gives -1
        // and ~1 and ~16384, which leaves bits 1 to 13 and 15 to 17 set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in the table are skipped together with their values, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still counts as present: the bit is cleared and null is passed
                    // instead of the default. If a key repeats, the later value overwrites the
                    // earlier one.
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    mode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    repPEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    employerName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    employerCnpj = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    inpiRegistration = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    livenessProvider = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    livenessMinScore = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    faceMatchMinScore = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    geofenceEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    requireDeviceBinding = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    allowOfflineQueue = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    timezone = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    clipEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    lastNsr = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    hasLivenessCredentials = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    evidencePhotoPolicy = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    photoRetentionDays = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffc0000 is the mask with bits 0 to 17 all cleared. It matches only when all eighteen
        // keys appeared at least once.
        if (mask0 == 0xfffc0000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PontoSettings(
                id,
                mode,
                repPEnabled,
                employerName,
                employerCnpj,
                inpiRegistration,
                livenessProvider,
                livenessMinScore,
                faceMatchMinScore,
                geofenceEnabled,
                requireDeviceBinding,
                allowOfflineQueue,
                timezone,
                clipEnabled,
                lastNsr,
                hasLivenessCredentials,
                evidencePhotoPolicy,
                photoRetentionDays
            )
        } else {
            // The parameter types must match PontoSettings' defaults constructor exactly: the
            // eighteen boxed field types, then an int mask and the DefaultConstructorMarker type.
            // getDeclaredConstructor throws NoSuchMethodException if the class's properties change
            // and this list is not updated to match.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                PontoSettings::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    Long::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The constructor is cached so that later partial objects skip the
                        // reflective lookup.
                        this.constructorRef = it
                    }
            // Each bit still set in mask0 tells the constructor to replace that argument with its
            // default, so the null held for an absent field is not used. The trailing null fills
            // the marker slot.
            return localConstructor.newInstance(id,
                mode,
                repPEnabled,
                employerName,
                employerCnpj,
                inpiRegistration,
                livenessProvider,
                livenessMinScore,
                faceMatchMinScore,
                geofenceEnabled,
                requireDeviceBinding,
                allowOfflineQueue,
                timezone,
                clipEnabled,
                lastNsr,
                hasLivenessCredentials,
                evidencePhotoPolicy,
                photoRetentionDays,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property under its key, in table order, through the same shared adapters used
     * for reading. Null properties go to the nullable adapters. Whether they appear as JSON null
     * or are left out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PontoSettings?) {
        if (value_ == null) {
            // A null object is refused instead of being written as JSON null. Wrapping the adapter
            // with nullSafe() handles null before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("mode")
        this.nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("repPEnabled")
        this.nullableBooleanAdapter.toJson(writer, value_.repPEnabled)
        writer.name("employerName")
        this.nullableStringAdapter.toJson(writer, value_.employerName)
        writer.name("employerCnpj")
        this.nullableStringAdapter.toJson(writer, value_.employerCnpj)
        writer.name("inpiRegistration")
        this.nullableStringAdapter.toJson(writer, value_.inpiRegistration)
        writer.name("livenessProvider")
        this.nullableStringAdapter.toJson(writer, value_.livenessProvider)
        writer.name("livenessMinScore")
        this.nullableStringAdapter.toJson(writer, value_.livenessMinScore)
        writer.name("faceMatchMinScore")
        this.nullableStringAdapter.toJson(writer, value_.faceMatchMinScore)
        writer.name("geofenceEnabled")
        this.nullableBooleanAdapter.toJson(writer, value_.geofenceEnabled)
        writer.name("requireDeviceBinding")
        this.nullableBooleanAdapter.toJson(writer, value_.requireDeviceBinding)
        writer.name("allowOfflineQueue")
        this.nullableBooleanAdapter.toJson(writer, value_.allowOfflineQueue)
        writer.name("timezone")
        this.nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("clipEnabled")
        this.nullableBooleanAdapter.toJson(writer, value_.clipEnabled)
        writer.name("lastNsr")
        this.nullableLongAdapter.toJson(writer, value_.lastNsr)
        writer.name("hasLivenessCredentials")
        this.nullableBooleanAdapter.toJson(writer, value_.hasLivenessCredentials)
        writer.name("evidencePhotoPolicy")
        this.nullableStringAdapter.toJson(writer, value_.evidencePhotoPolicy)
        writer.name("photoRetentionDays")
        this.nullableIntAdapter.toJson(writer, value_.photoRetentionDays)
        writer.endObject()
    }

    /**
     * 35 is the exact length of "GeneratedJsonAdapter(PontoSettings)": 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PontoSettings").append(')')
    }
}
