/*
 * Sends the candidate's new stage as a JSON PATCH through the shared raw client and maps the reply
 * to a move result. A success gives EmptyRecruitmentState. A 400 whose body parses as
 * required_fields_missing with a field list gives MissingFieldsResult. Every other reply is thrown
 * as an HttpException. The call blocks its thread.
 */
package app.recruitment

import app.albetro.core.net.ApiClient
import app.albetro.feature.recruitment.RequiredFieldsError
import config.BuildConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

internal suspend fun RecruitmentViewModel.updateCandidateStage(
    candidateId: Int,
    stageId: Int,
    stageName: String?,
    customFields: Map<String, Any?>? = null,
): MoveCandidateResult {
    val payload = JSONObject().apply {
        put("stageId", stageId)
        // A null stageName or null customFields is left out of the JSON entirely rather than sent
        // as null.
        stageName?.let { put("stageName", it) }
        customFields?.let { fields ->
            put(
                "customFields",
                JSONObject().apply {
                    // Null values become JSONObject.NULL, because put with a plain null would drop
                    // the key.
                    fields.forEach { (k, v) -> put(k, v ?: JSONObject.NULL) }
                },
            )
        }
    }
    val body = payload.toString()
        .toRequestBody("application/json".toMediaType())
    val req = Request.Builder()
        .url("${BuildConfig.BASE_URL}/api/recruitment/candidates/$candidateId/stage")
        .patch(body)
        .header("Accept", "application/json")
        .build()
    ApiClient.rawClient.newCall(req).execute().use { response ->
        val responseBody = if (response.isSuccessful) null else response.body?.string()
        if (response.isSuccessful) {
            return EmptyRecruitmentState
        }
        if (response.code == 400 && responseBody != null) {
            runCatching { ApiClient.moshi.adapter(RequiredFieldsError::class.java).fromJson(responseBody) }
                .getOrNull()
                ?.takeIf { it.error == "required_fields_missing" && it.missingFields != null }
                ?.let { err ->
                    return MissingFieldsResult(
                        stageName = err.stageName,
                        missingFields = err.missingFields,
                    )
                }
        }
        throw HttpException(
            Response.error<Any>(
                response.code,
                responseBody.orEmpty().toResponseBody("application/json".toMediaType()),
            ),
        )
    }
}
