/*
 * Holds organization settings as fourteen nullable strings, each defaulting to null, so an
 * instance can carry any subset of fields.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fills properties missing from the JSON with these constructor
 * defaults.
 */
@JsonClass(generateAdapter = true)
data class OrgSettingsUpdate(
    val companyName: String? = null,
    val companyDescription: String? = null,
    val contactEmail: String? = null,
    val contactPhone: String? = null,
    val companyAddress: String? = null,
    val instagramHandle: String? = null,
    val cnpj: String? = null,
    val websiteUrl: String? = null,
    val timezone: String? = null,
    val currency: String? = null,
    val dateFormat: String? = null,
    val defaultCountryCode: String? = null,
    val language: String? = null,
    val niche: String? = null,
)
