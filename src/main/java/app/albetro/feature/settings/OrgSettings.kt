/*
 * Holds an organization's profile, contact and locale settings as fifteen optional strings, each
 * defaulting to null so any subset can be given.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through OrgSettingsJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class OrgSettings(
    val companyName: String? = null,
    val companyDescription: String? = null,
    val logoUrl: String? = null,
    val niche: String? = null,
    val websiteUrl: String? = null,
    val cnpj: String? = null,
    val contactEmail: String? = null,
    val contactPhone: String? = null,
    val companyAddress: String? = null,
    val instagramHandle: String? = null,
    val timezone: String? = null,
    val currency: String? = null,
    val dateFormat: String? = null,
    val defaultCountryCode: String? = null,
    val language: String? = null,
)
