package app.albetro.ui2

/**
 * Troca a seção e recarrega o marketing quando `isSectionReady` vale para ela
 * e não há carga em andamento.
 */
internal suspend fun MarketingViewModel2.selectSectionJob(secao: MetaAdsSection) {
  // The filter is set even when the reload is skipped.
  filter = secao
  if (draft.value.isSectionReady(secao) && !draft.value.isLoading) {
    loadMarketing()
  }
}
