/*
 * Draws one feedback icon. kind 0 gives the thumbs-up icon labelled Útil, and any other kind gives
 * the thumbs-down icon labelled Não útil. Both are passed to y0.j2_2.a with the same size modifier
 * and fixed integer arguments. The captured feedback value decides the tint, and both branches run
 * the same skip test before drawing.
 */
package app.ai;

import app.promo.PromoIcons;
import app.albetro.promo.ScopeFactory;
import app.albetro.theme.AppColors;

import androidx.compose.foundation.layout.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Thumbs-up / thumbs-down feedback icon, tinted when that feedback is the selected one. */
public final class FeedbackLabelLambda implements Function2 {
    public final Integer feedback;
    public final int kind;

	public FeedbackLabelLambda(int kind, Integer feedback) {
		this.feedback = feedback;
		this.kind=kind;		
	}

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        C0.p_2 composer = (C0.p_2) obj;
        switch (i) {
        	case 0:
        		// If the low two bits of the integer are 2 and composer.D() is true, only
        		// composer.Q() runs and nothing is drawn. For example, 6 & 3 is 2, while 7 & 3 is
        		// 3 and draws.
        		if ((((Number)obj2).intValue() & 3) == 2 && composer.D()) {
                   composer.Q();
               } else {
                  b1.e_2 icon = PromoIcons.thumbsUp();
                   Integer num = this.feedback;
                    // The tint is positive only when feedback equals 2; null or any other value
                    // gives neutral.
                    y0.j2_2.a(icon, (String) "Útil", c_2.o(O0.n_2.Y, 18),
                      	  (num == null || num.intValue() != 2) ? (Long)AppColors.neutral : (Long)AppColors.positive ,
                     composer, 432, 0);
               }
        		  return Unit.INSTANCE;
        	default:
        	if ((((Number)obj2).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
           } else {
              b1.e_2 icon = ScopeFactory.thumbsDown();
               Integer num = this.feedback;
               // The tint is negative only when feedback equals 1, so a value of 2 leaves this
               // icon neutral while tinting the thumbs-up one.
               y0.j2_2.a(icon, (String) "Não útil", c_2.o(O0.n_2.Y, 18),
                  	  (num == null || num.intValue() != 1) ? (Long)AppColors.neutral : (Long)AppColors.negative ,
                 composer, 432, 0);
           }
      		  return Unit.INSTANCE;	
        }
    }
}
