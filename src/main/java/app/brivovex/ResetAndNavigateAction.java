/*
 * Click action that navigates to routeName through the NavHandle and sets a MutableState flag.
 * Indexes 0 through 4 set the flag to false first and then navigate. Any other index navigates
 * first and then sets the flag to true.
 */
package app.brivovex;

import app.base.Unit;
import app.functions.Function0;
import app.platform.NavHandle;
import app.platform.UrlTemplateSink;
import runtime.MutableState;
import app.text.UrlTemplate;

public final class ResetAndNavigateAction implements Function0 {

    public final int index;
    public final MutableState loading;
    public final NavHandle navigator;
    public final String routeName;

    public ResetAndNavigateAction(NavHandle navHandle, String str, MutableState mutableState, int i) {
        this.index = i;
        this.navigator = navHandle;
        this.routeName = str;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Clearing the flag before navigating means it already reads false when navigate
                // is called.
                this.loading.setValue(Boolean.FALSE);
                // Every branch builds the template with the same arguments, so routeName alone
                // decides the target. The navigator must implement UrlTemplateSink, or the cast
                // throws ClassCastException.
                UrlTemplate template = new UrlTemplate(this.routeName, null, 6);
                ((UrlTemplateSink) this.navigator).navigate(template);
                return Unit.INSTANCE;
            case 1:
                this.loading.setValue(Boolean.FALSE);
                UrlTemplate template2 = new UrlTemplate(this.routeName, null, 6);
                ((UrlTemplateSink) this.navigator).navigate(template2);
                return Unit.INSTANCE;
            case 2:
                this.loading.setValue(Boolean.FALSE);
                UrlTemplate template3 = new UrlTemplate(this.routeName, null, 6);
                ((UrlTemplateSink) this.navigator).navigate(template3);
                return Unit.INSTANCE;
            case 3:
                this.loading.setValue(Boolean.FALSE);
                UrlTemplate template4 = new UrlTemplate(this.routeName, null, 6);
                ((UrlTemplateSink) this.navigator).navigate(template4);
                return Unit.INSTANCE;
            case 4:
                this.loading.setValue(Boolean.FALSE);
                UrlTemplate template5 = new UrlTemplate(this.routeName, null, 6);
                ((UrlTemplateSink) this.navigator).navigate(template5);
                return Unit.INSTANCE;
            default:
                // Here the order is reversed: the flag turns true only after navigate returns, so
                // a navigate that throws leaves the flag unchanged.
                UrlTemplate template6 = new UrlTemplate(this.routeName, null, 6);
                ((UrlTemplateSink) this.navigator).navigate(template6);
                Boolean value = Boolean.TRUE;
                this.loading.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
