/*
 * Converts Candidate to and from a JSON object with thirteen keys, sharing one adapter per value
 * type across fields. id, name, jobOpeningId and stageId are required, and fromJson throws if any
 * of them is null or missing. The nine nullable fields are tracked in a bitmask. When all nine
 * appeared, the constructor is called directly; otherwise Kotlin's synthetic defaults constructor
 * is called through reflection and cached, so absent keys take their defaults. toJson writes all
 * thirteen names in declaration order.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CandidateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Candidate>() {
  /**
   * The index of each name here is what the when branches in fromJson match on, so reordering
   * names without changing the branches would route values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "phone", "email",
      "jobOpeningId", "stageId", "status", "aiScore", "source", "aiAnalysis", "stabilityScore",
      "currentTitle", "currentCompany")

  /**
   * The third argument only names the field in error messages; longAdapter also serves
   * jobOpeningId and stageId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Shared by phone, email, status, source, currentTitle and currentCompany.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "aiScore")

  private val nullableCandidateAIAnalysisAdapter: JsonAdapter<CandidateAIAnalysis?> =
      moshi.adapter(CandidateAIAnalysis::class.java, emptySet(), "aiAnalysis")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "stabilityScore")

  @Volatile
  private var constructorRef: Constructor<Candidate>? = null

  /**
   * Capacity 31 matches the length of "GeneratedJsonAdapter(Candidate)": 21 + 9 + 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Candidate").append(')') }

  override fun fromJson(reader: JsonReader): Candidate {
    var id: Long? = null
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    var jobOpeningId: Long? = null
    var stageId: Long? = null
    var status: String? = null
    var aiScore: Int? = null
    var source: String? = null
    var aiAnalysis: CandidateAIAnalysis? = null
    var stabilityScore: Double? = null
    var currentTitle: String? = null
    var currentCompany: String? = null
    // Bit i stands for constructor parameter i. Only optional parameters clear their bit, so bits
    // 0, 1, 4 and 5 (id, name, jobOpeningId, stageId) stay set throughout.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws at once via Util.unexpectedNull,
        // naming the field and the reader's path.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
          // An explicit null still clears the bit, so the constructor gets null rather than the
          // default; since phone defaults to null, the result is the same.
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> jobOpeningId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("jobOpeningId", "jobOpeningId", reader)
        5 -> stageId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("stageId", "stageId", reader)
        6 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          aiScore = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          aiAnalysis = nullableCandidateAIAnalysisAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          stabilityScore = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          currentTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          currentCompany = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe033 is the starting mask with bits 2, 3 and 6 to 12 cleared, which is reached only
    // when all nine optional keys were read. Missing any one of them, for example email, leaves
    // bit 3 set (0xffffe03b) and takes the reflective path.
    if (mask0 == 0xffffe033.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Candidate(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          phone = phone,
          email = email,
          jobOpeningId = jobOpeningId ?: throw Util.missingProperty("jobOpeningId", "jobOpeningId",
              reader),
          stageId = stageId ?: throw Util.missingProperty("stageId", "stageId", reader),
          status = status,
          aiScore = aiScore,
          source = source,
          aiAnalysis = aiAnalysis,
          stabilityScore = stabilityScore,
          currentTitle = currentTitle,
          currentCompany = currentCompany
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Candidate> = this.constructorRef ?:
          Candidate::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          Int::class.javaObjectType, String::class.java, CandidateAIAnalysis::class.java,
          Double::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The constructor is cached after the first lookup; concurrent first calls may each
              // look it up, and the last write is kept.
              this.constructorRef = it }
      // Required values are checked here as well, because this path runs whenever any optional key
      // was absent. mask0 lets the defaults constructor substitute defaults where a bit is still
      // set; bits for parameters without defaults are not consulted.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          phone,
          email,
          jobOpeningId ?: throw Util.missingProperty("jobOpeningId", "jobOpeningId", reader),
          stageId ?: throw Util.missingProperty("stageId", "stageId", reader),
          status,
          aiScore,
          source,
          aiAnalysis,
          stabilityScore,
          currentTitle,
          currentCompany,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Required fields go through non-null adapters and the rest through nullable ones; whether nulls
   * appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Candidate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("jobOpeningId")
    longAdapter.toJson(writer, value_.jobOpeningId)
    writer.name("stageId")
    longAdapter.toJson(writer, value_.stageId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("aiScore")
    nullableIntAdapter.toJson(writer, value_.aiScore)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("aiAnalysis")
    // Delegates to whatever adapter Moshi resolved for CandidateAIAnalysis, so the nested object
    // follows that adapter's rules.
    nullableCandidateAIAnalysisAdapter.toJson(writer, value_.aiAnalysis)
    writer.name("stabilityScore")
    nullableDoubleAdapter.toJson(writer, value_.stabilityScore)
    writer.name("currentTitle")
    nullableStringAdapter.toJson(writer, value_.currentTitle)
    writer.name("currentCompany")
    nullableStringAdapter.toJson(writer, value_.currentCompany)
    writer.endObject()
  }
}
