/*
 * Replays ContactsComposables.renderWebsiteJourney for the captured journey each time invoke gets
 * a composer. Both branches make the same call, so kind does not change the output.
 */
package app.contacts.state;

import app.albetro.promo.ContactsComposables;

import app.albetro.feature.contacts.WebsiteJourney;

public final class WebsiteJourneyRenderer implements t7.e_2 {
    public final int kind;
    public final WebsiteJourney $journey;
    public final int $$changed;

    public WebsiteJourneyRenderer(WebsiteJourney websiteJourney, int changed, int kind) {
        this.kind = kind;
        this.$journey = websiteJourney;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        C0.p_2 composer = (C0.p_2) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                // The passed flag argument is ignored. The stored $$changed with bit 1 set goes
                // through C0.d_2.c0, so a stored 0 becomes 1.
                int changed = C0.d_2.c0(this.$$changed | 1);
                ContactsComposables.renderWebsiteJourney(this.$journey, composer, changed);
                return f7.B_2.a;
            }
            default: {
                int changed = C0.d_2.c0(this.$$changed | 1);
                ContactsComposables.renderWebsiteJourney(this.$journey, composer, changed);
                return f7.B_2.a;
            }
        }
    }
}
