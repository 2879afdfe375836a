/*
 * Holds one immutable snapshot of the prospecting screen, with a separate group of fields for each
 * search source: CNPJ lookup, the uni search, CPF lookup, places, Instagram discovery and
 * DataSocio. Each group keeps its own inputs, results, loading flags and error text, so a change
 * to one source leaves the others' fields as they were.
 */
package app.albetro.ui7

import app.albetro.feature.prospecting.BrasilApiCompany
import app.albetro.feature.prospecting.CpfSocio
import app.albetro.feature.prospecting.DataSocioCompany
import app.albetro.feature.prospecting.InstagramDiscoveryProfile
import app.albetro.feature.prospecting.Place
import app.albetro.feature.prospecting.UniversalCompany
import app.albetro.feature.prospecting.DataSocioRiskScore
import app.albetro.feature.prospecting.InstagramDiscoveryFreshness

/**
 * As a data class it gets copy() and value equality, so each change produces a new instance with
 * the altered fields while every other field keeps its value. The defaults give the start state:
 * empty inputs and lists, no errors, no loading, CNPJ as the tab, dsPage at 1, and prefilled
 * places and Instagram locations. Imported and in-progress items are tracked as sets of ids, which
 * ignore duplicates; uni and Instagram ids are Long, while DataSocio ids are String.
 */
data class ProspectingUiState(
    val tab: ProspectingSource = ProspectingSource.CNPJ,
    val cnpjInput: String = "",
    val company: BrasilApiCompany? = null,
    val risk: DataSocioRiskScore? = null,
    val cnpjLoading: Boolean = false,
    val creating: Boolean = false,
    val createdEmpresaId: Int? = null,
    val cnpjError: String? = null,
    val uniQuery: String = "",
    val uniSegment: String = "",
    val uniUf: String = "",
    val uniCity: String = "",
    val segments: List<Pair<String, String>> = emptyList(),
    val segmentsError: String? = null,
    val companies: List<UniversalCompany> = emptyList(),
    val uniTotal: Int = 0,
    val uniHasMore: Boolean = false,
    val uniHasSearched: Boolean = false,
    val uniLoading: Boolean = false,
    val uniLoadingMore: Boolean = false,
    val uniError: String? = null,
    val importedIds: Set<Long> = emptySet(),
    val importingId: Long? = null,
    // CPF lookup
    val cpfInput: String = "",
    val cpfLoading: Boolean = false,
    val cpfError: String? = null,
    val cpfSearched: Boolean = false,
    val socios: List<CpfSocio> = emptyList(),
    // Google Places
    val placesQuery: String = "crm software ",
    val placesLocation: String = "Brasil",
    val placesLoading: Boolean = false,
    val placesError: String? = null,
    val placesSearched: Boolean = false,
    val places: List<Place> = emptyList(),
    val placesFromCache: Boolean = false,
    val igNiche: String = "",
    val igLocation: String = "Brasil",
    val igLoading: Boolean = false,
    val igError: String? = null,
    val igProfiles: List<InstagramDiscoveryProfile> = emptyList(),
    val igImporting: Set<Long> = emptySet(),
    val igFreshness: InstagramDiscoveryFreshness? = null,
    // DataSocio
    val dsQuery: String = "",
    val dsUf: String = "",
    val dsCidade: String = "",
    val dsSituacao: String = "",
    val dsPorte: String = "",
    val dsCnae: String = "",
    val dsLoading: Boolean = false,
    val dsError: String? = null,
    val dsCompanies: List<DataSocioCompany> = emptyList(),
    val dsImporting: Set<String> = emptySet(),
    val dsPage: Int = 1,
    val dsHasMore: Boolean = false,
)
