package app.albetro.ui2;

import app.albetro.feature.marketing.AutopilotApplyBody;
import app.albetro.feature.marketing.AutopilotApplyResposta;
import app.albetro.feature.marketing.CampaignIntelligenceResponse;
import app.albetro.feature.marketing.GoogleStatusBody;
import app.albetro.feature.marketing.GoogleUtmFixBody;
import app.albetro.feature.marketing.MarketingActionQueueResponse;
import app.albetro.feature.marketing.MarketingActiveAdsResponse;
import app.albetro.feature.marketing.MarketingFilaResposta;
import app.albetro.feature.marketing.MarketingFunnel;
import app.albetro.feature.marketing.MetaCampaignPatchBody;
import app.albetro.feature.marketing.ProtecaoGoogleBody;
import app.albetro.feature.marketing.RespostaDasDecisoes;
import app.albetro.feature.marketing.RespostaDoGestoNaDecisao;
import app.albetro.feature.marketing.UtmFixBody;

/**
 * Each call returns Object and names its result type only in the k7.d_2 type argument of its last
 * parameter.
 */
public interface MarketingAdsApi {
   /**
    * days is an int and refresh a String, and this interface neither range-checks nor converts
    * either of them.
    */
   @p8.f_2("api/meta-ads/action-queue")
   Object getActionQueue(@p8.t_2("days") int days, @p8.t_2("refresh") String refresh, k7.d_2<? super MarketingActionQueueResponse> continuation);

   @p8.o_2("api/ads/autopilot-apply")
   Object runAutopilotApply(@p8.a_2 AutopilotApplyBody body, k7.d_2<? super AutopilotApplyResposta> continuation);

   @p8.f_2("api/meta-ads/campaign-intelligence")
   Object getCampaignIntelligence(k7.d_2<? super CampaignIntelligenceResponse> continuation);

   @p8.f_2("api/ads/decisoes")
   Object getDecisions(k7.d_2<? super RespostaDasDecisoes> continuation);

   @p8.f_2("api/meta-ads/funnel")
   Object getFunnel(@p8.t_2("days") int days, k7.d_2<? super MarketingFunnel> continuation);

   /**
    * Decision ids are longs, while the Meta and Google campaign calls below take String ids, so
    * the two must not be mixed up.
    */
   @p8.o_2("api/ads/decisoes/{id}/aprovar")
   Object approveDecision(@p8.s_2("id") long id, k7.d_2<? super RespostaDoGestoNaDecisao> continuation);

   @p8.o_2("api/ads/decisoes/{id}/recusar")
   Object rejectDecision(@p8.s_2("id") long id, k7.d_2<? super RespostaDoGestoNaDecisao> continuation);

   /**
    * The Meta and Google UTM fixes take separate body types but return the same
    * MarketingFilaResposta.
    */
   @p8.o_2("api/meta-ads/utm-fix")
   Object fixMetaUtm(@p8.a_2 UtmFixBody body, k7.d_2<? super MarketingFilaResposta> continuation);

   @p8.o_2("api/google-ads/utm-coverage/fix")
   Object fixGoogleUtmCoverage(@p8.a_2 GoogleUtmFixBody body, k7.d_2<? super MarketingFilaResposta> continuation);

   @p8.o_2("api/meta-ads/campaigns/{id}/activate-chain")
   Object activateCampaignChain(@p8.s_2("id") String id, k7.d_2<? super MarketingFilaResposta> continuation);

   /**
    * Uses p8.n_2 rather than p8.o_2, as updateAssetStatus in AiImagesApi also does.
    */
   @p8.n_2("api/meta-ads/campaigns/{id}")
   Object updateMetaCampaign(@p8.s_2("id") String id, @p8.a_2 MetaCampaignPatchBody body, k7.d_2<? super MarketingFilaResposta> continuation);

   @p8.o_2("api/google-ads/protecoes/aplicar")
   Object applyGoogleProtection(@p8.a_2 ProtecaoGoogleBody body, k7.d_2<? super MarketingFilaResposta> continuation);

   @p8.f_2("api/meta-ads/active-ads")
   Object getActiveAds(k7.d_2<? super MarketingActiveAdsResponse> continuation);

   /**
    * Google status changes use p8.o_2 with a GoogleStatusBody, unlike the Meta campaign update
    * above.
    */
   @p8.o_2("api/google-ads/campaigns/{id}/status")
   Object updateGoogleCampaignStatus(@p8.s_2("id") String id, @p8.a_2 GoogleStatusBody body, k7.d_2<? super MarketingFilaResposta> continuation);
}
