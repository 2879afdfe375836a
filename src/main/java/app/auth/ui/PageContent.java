/*
 * Renders one of three fixed screen titles, chosen by kind when the instance is built. The shared
 * codeScreen, emptyScreen and orgScreen instances cover kinds 0, 1 and 2, and ButtonStyles and
 * OptionStyles use them as content.
 */
package app.auth.ui;

import app.ui.d4_2;

public final class PageContent implements r7.e_2 {

    /**
     * Kind 0 gives the six-digit code title, kind 1 renders no text, and kind 2 or any other value
     * gives the organization prompt.
     */
    public final int kind;

    public static final PageContent codeScreen = new PageContent(0);
    public static final PageContent emptyScreen = new PageContent(1);
    public static final PageContent orgScreen = new PageContent(2);

    public PageContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) composerArg;
                // When the low two bits of the flags equal 2 and composer.D() returns true, only
                // composer.Q() is called and no text is emitted. Otherwise the title goes to
                // d4_2.b.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("C\u00f3digo de 6 d\u00edgitos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                C0.p_2 composer2 = (C0.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                    break;
                }
                break;
            default:
                C0.p_2 composer3 = (C0.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer3.D()) {
                    d4_2.b("Selecione a organiza\u00e7\u00e3o", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.Q();
                    break;
                }
        }
        return d7.B_2.a;
    }
}
