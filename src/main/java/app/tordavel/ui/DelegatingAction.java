/*
 * Holds two arguments and a changed bitmask so that one of thirty composable functions can be run
 * again with the same inputs; the runtime calls invoke with a Composer and an Integer. The switch
 * casts first and second to the parameter types of the chosen target and calls it with the
 * composer and updateChangedFlags(changed | 1), then returns Unit. Both constructors fill the same
 * four fields, so a caller only picks the argument order it prefers. If the stored objects don't
 * match the casts of their case, invoke fails with ClassCastException.
 */
package app.tordavel.ui;

import screens.ErrorRowKt;
import screens.OpportunityScreensKt;
import screens.SettingsCardsKt;
import screens.BrandShareKt;
import screens.MarketplaceQuestionsKt;
import screens.StorefrontScreenKt;

import components.HorarioCardsKt;
import components.SalesScreenKt;
import components.ContainersKt;
import components.OverlaysKt;
import components.CameraStreamsKt;
import components.StatusContentKt;
import components.LazyContainerMotoristaKt;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.albetro.feature.cameras.Camera;
import app.albetro.feature.chat.ServerMessage;
import app.albetro.feature.questions.MarketplaceQuestion;
import app.albetro.feature.receiving.ReceivingListItem;
import app.albetro.feature.requisicao.DesfechoDaLinha;
import app.albetro.feature.settings.EntityField;
import app.albetro.feature.storefront.StorefrontSite;
import app.albetro.feature.storefront.blog.StorefrontBlogPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import requisition.RequisitionScreenKt;

import chat.ChatScreenKt;

import opportunities.PedidoScreensKt;
import opportunities.WhatsAppShareKt;
import opportunities.PedidoState;
import opportunities.MetaAccount;
import opportunities.MotoristaTarp;

// Recompose callback shared by several composables; kind selects which one is invoked again.
public final class DelegatingAction implements Function2 {
   /**
    * Values 0 through 28 each name one composable; every other value, negative ones included,
    * reaches the default branch and draws BlogCard.
    */
   public final int kind;
   /**
    * Usually passed as the target's second argument, but cases 2, 3, 12, 13, 14, 16 and 20 pass it
    * first and pass first after it.
    */
   public final Object second;
   public final Object first;
   /**
    * Bitmask captured from the original call; invoke ORs in bit 0 before handing it to
    * updateChangedFlags, so a stored 6 is forwarded as updateChangedFlags(7) and a stored 7 stays
    * 7.
    */
   public final int changed;

   /**
    * Takes changed, kind, first, second in that order, with second typed as r7.a_2; new
    * DelegatingAction(0, 3, x, y) builds a kind 3 action.
    */
   public DelegatingAction(int changed, int kind, Object first, r7.a_2 second) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.changed = changed;
   }

   /**
    * Same four fields in the order changed, first, second, kind, with second accepting any Object;
    * new DelegatingAction(0, x, y, 3) also builds a kind 3 action.
    */
   public DelegatingAction(int changed, Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selector = this.kind;
      Composer composer = (Composer)composerArg;
      Integer integer = (Integer)changedArg;
      switch (selector) {
         case 0:
            // The result is discarded; the call only dereferences changedArg, so a null one fails
            // here with NullPointerException before anything is drawn.
            integer.intValue();
            CodeChatScreenKt.MessageBubble((CodeConversation)this.first, (r7.a_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 1:
            integer.intValue();
            LazyContainerMotoristaKt.ReceivingListItemRow((ReceivingListItem)this.first, (r7.a_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 2:
            integer.intValue();
            // The stored second is passed as the first argument, and first, cast to r7.g_2, as the
            // second.
            ContainersKt.DismissibleContainer((r7.a_2)this.second, (r7.g_2)this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 3:
            integer.intValue();
            OverlaysKt.OverlayContainer((r7.a_2)this.second, (r7.h_2)this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 4:
            integer.intValue();
            CameraStreamsKt.ActiveStreamsContent((Camera)this.first, (r7.a_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 5:
            integer.intValue();
            CameraStreamsKt.StreamPlayerView((streaming.StreamSession)this.first, (streaming.StreamPlayerState)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 6:
            integer.intValue();
            StatusContentKt.FailureContent((requisition.RequisitionFailure)this.first, (r7.a_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 7:
            integer.intValue();
            // For this case second must hold a String.
            RequisitionScreenKt.ErrorContentOppd((DesfechoDaLinha)this.first, (String)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 8:
            // getClass does the same job as intValue in the other cases: it throws
            // NullPointerException on a null changedArg, and its result is unused.
            integer.getClass();
            HorarioCardsKt.LazyHorarioDetailCard((agenda.Horario)this.first, (sales.SalesDetailState)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 9:
            integer.getClass();
            SalesScreenKt.SaldoVoucherUSInner((session.AppSession)this.first, (sales.SaldoState)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 10:
            integer.intValue();
            // second must be an Android Context here.
            SalesScreenKt.SalesScreenContentInner((session.AppSession)this.first, (Context)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 11:
            integer.intValue();
            ChatScreenKt.ServerMessageBubble((ServerMessage)this.first, (r7.a_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 12:
            integer.getClass();
            opportunities.OpportunitiesHeaderKt.OpportunitiesHeader((r7.a_2)this.second, (opportunities.OpportunitiesSummary)this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 13:
            integer.getClass();
            ErrorRowKt.ErrorRow((r7.a_2)this.second, (opportunities.OpportunitiesError)this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 14:
            integer.getClass();
            OpportunityScreensKt.OpportunityCard((r7.a_2)this.second, (opportunities.Opportunity)this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 15:
            integer.intValue();
            OpportunityScreensKt.OfertaContent((EntityField)this.first, (r7.a_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 16:
            integer.getClass();
            WhatsAppShareKt.WhatsAppFooterShare((r7.a_2)this.second, (opportunities.WhatsAppShareTarget)this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 17:
            integer.getClass();
            PedidoScreensKt.PedidoContent((PedidoState)this.first, (r7.h_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 18:
            integer.intValue();
            // second is itself a Function2 here and is handed on to TarpaulinBuilderScreen as is.
            PedidoScreensKt.TarpaulinBuilderScreen((r7.c_2)this.first, (Function2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 19:
            integer.intValue();
            PedidoScreensKt.MotoristaTarpImage((MotoristaTarp)this.first, (r7.a_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 20:
            integer.getClass();
            SettingsCardsKt.SettingsMetaAccountCard((r7.a_2)this.second, (MetaAccount)this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 21:
            integer.intValue();
            // first and second are a state object and a view model; cases 26 and 28 follow the
            // same pairing for their screens.
            BrandShareKt.BrandShareSheet((brandshare.BrandShareState)this.first, (brandshare.BrandShareViewModel)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 22:
            integer.intValue();
            BrandShareKt.BrandShareMessageChipsRow((brandshare.BrandShareMessage)this.first, (r7.c_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 23:
            integer.intValue();
            BrandShareKt.BrandShareChannelDropdown((brandshare.BrandShareState)this.first, (r7.a_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 24:
            integer.intValue();
            BrandShareKt.SkeletonList((brandshare.SkeletonConfig)this.first, (r7.a_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 25:
            integer.intValue();
            MarketplaceQuestionsKt.BrandCardTrends((MarketplaceQuestion)this.first, (r7.c_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 26:
            integer.intValue();
            StorefrontScreenKt.StorefrontContent((storefront.StorefrontUiState)this.first, (storefront.StorefrontViewModel)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 27:
            integer.intValue();
            StorefrontScreenKt.HeroSection((StorefrontSite)this.first, (r7.a_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 28:
            integer.intValue();
            blog.BlogScreenKt.BlogScreen((app.blog.ui.BlogUiState)this.first, (app.blog.ui.BlogViewModel)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         // Reached for kind 29 and for any value outside 0 to 28, so an unexpected kind runs
         // BlogCard and fails on the casts unless first and second happen to fit
         // StorefrontBlogPost and r7.a_2.
         default:
            integer.intValue();
            blog.BlogScreenKt.BlogCard((StorefrontBlogPost)this.first, (r7.a_2)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
      }
   }
}
