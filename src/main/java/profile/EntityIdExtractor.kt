/*
 * Provides shared lambdas for lazy lists and grids: key selectors that give each item its
 * identity, text formatters, no-op callbacks, adapters over network helpers, and full-width span
 * rules. The Any? return type lets one function shape serve every list. The "org-" and "enr-"
 * prefixes keep those keys apart from raw ids if the items ever share one list.
 */
package profile

import G2.ClientConfig
import app.tordavel.ui.EntryGroup
import app.tordavel.ui.EntryRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.FailureReportingInterceptor
import app.albetro.core.net.RotasDaAbertura
import app.albetro.feature.cadences.CadenceEnrollment
import app.albetro.feature.cadences.SalesCadence
import app.albetro.feature.cadences.SalesCadenceStep
import app.albetro.feature.camerarecordingrules.CameraRecordingRule
import app.albetro.feature.cameras.Camera
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.profile.OrganizacaoDoUsuario
import app.albetro.feature.proposals.Proposal
import app.albetro.feature.prospecting.CpfSocio
import app.albetro.feature.prospecting.DataSocioCompany
import app.albetro.feature.prospecting.InstagramDiscoveryProfile
import app.albetro.feature.prospecting.UniversalCompany
import app.albetro.feature.questions.MarketplaceQuestion
import app.albetro.feature.receiving.ReceivingListItem
import app.albetro.feature.recruitment.JobOpening
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.feature.requisicao.ItemDaRetirada
import app.albetro.feature.requisicao.ResumoDaRequisicao

import app.albetro.posto.ProductEntry

/**
 * Takes the first character and upper-cases it, so "maria" gives "M". An empty string throws
 * NoSuchElementException from first().
 */
internal val initialOf: (String) -> String = { it.first().uppercaseChar().toString() }

// "aaaa-mm-dd..." -> "dd/mm/aaaa"
internal val isoDateToDisplay: (String) -> String = { iso ->
    iso.take(10).split("-").reversed().joinToString("/")
}

internal val organizationKey: (OrganizacaoDoUsuario) -> Any? = { "org-${it.id}" }

internal val productKey: (BoomProduct) -> Any? = { it.id }

/**
 * Discards the text it receives, for slots that require a callback but take no action.
 */
internal val ignoreText: (String) -> Unit = {}

internal val proposalKey: (Proposal) -> Any? = { it.id }

internal val ignoreProposal: (Proposal) -> Unit = {}

internal val universalCompanyKey: (UniversalCompany) -> Any? = { it.id }

internal val dataSocioCompanyKey: (DataSocioCompany) -> Any? = { it.rowId }

internal val instagramProfileKey: (InstagramDiscoveryProfile) -> Any? = { it.id }

internal val cpfSocioKey: (CpfSocio) -> Any? = { it.rowId }

internal val questionKey: (MarketplaceQuestion) -> Any? = { it.id }

internal val entryRowKey: (EntryRow) -> Any? = { it.id }

internal val entryGroupKey: (EntryGroup) -> Any? = { it.id }

internal val receivingItemKey: (ReceivingListItem) -> Any? = { it.id }

/**
 * Adapts ApiClient.configure to the Any? shape, passing through whatever configure returns.
 */
internal val configureClient: (ClientConfig) -> Any? = { ApiClient.configure(it) }

/**
 * Delegates to FailureReportingInterceptor.parse and returns its result unchanged as Any?.
 */
internal val parseFailure: (String) -> Any? = { FailureReportingInterceptor.parse(it) }

internal val routeFor: (String) -> Any? = { RotasDaAbertura.rotaPara(it) }

internal val cadenceKey: (SalesCadence) -> Any? = { it.id }

internal val cadenceStepKey: (SalesCadenceStep) -> Any? = { it.id }

internal val enrollmentKey: (CadenceEnrollment) -> Any? = { "enr-${it.id}" }

internal val recordingRuleKey: (CameraRecordingRule) -> Any? = { it.idValue }

internal val jobOpeningKey: (JobOpening) -> Any? = { it.id }

/**
 * Keys a stage paired with any second value by the stage's own id, so the second element never
 * changes the item's identity.
 */
internal val recruitmentStageKey: (Pair<RecruitmentStage, *>) -> Any? = { it.first.id }

internal val cameraKey: (Camera) -> Any? = { it.id }

/**
 * Keys the entry by its nested item's productId rather than by a field on the entry itself.
 */
internal val productEntryKey: (ProductEntry) -> Any? = { it.item.productId }

internal val requisicaoKey: (ResumoDaRequisicao) -> Any? = { it.id }

internal val retiradaKey: (ItemDaRetirada) -> Any? = { it.id }

// Ocupa a linha inteira da grade.
internal val fullLineSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }

/**
 * Behaves like fullLineSpan: each item takes maxLineSpan, which is the whole row at the grid's
 * current column count.
 */
internal val sectionLineSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
