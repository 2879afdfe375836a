/*
 * Captures the arguments of an icon-and-text button. When invoked with a C0.p_2 and an Integer, it
 * replays them through one of two screen functions chosen by variant: 0 goes to ClickableIconText
 * on the chat screen, and any other value goes to RecorderScreen.drawActionButton.
 */
package app.tordavel.ui;

import app.albetro.ui4.RecorderScreen;

public final class IconTextLambda implements r7.e_2 {

    public final String title;
    public final b1.d_2 icon;
    public final long backgroundColor;
    public final long contentColor;
    public final r7.a_2 onClick;
    public final int changedBits;
    public final int variant;

    public IconTextLambda(String title, b1.d_2 icon, long backgroundColor, long contentColor,
                   r7.a_2 onClick, int changedBits, int variant) {
        this.variant = variant;
        this.title = title;
        this.icon = icon;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        C0.p_2 c = (C0.p_2) o1;
        ((Integer) o2).intValue();
        switch (variant) {
            case 0: {
                // The Integer argument is read but ignored. The changedBits captured at
                // construction, with its lowest bit set, goes through C0.d_2.c0 instead, so every
                // call passes the same mask.
                int changed = C0.d_2.c0(changedBits | 1);
                TordaVelChatScreenKt.ClickableIconText(
                    title, icon, backgroundColor, contentColor, onClick, c, changed);
                break;
            }
            default: {
                int changed = C0.d_2.c0(changedBits | 1);
                RecorderScreen.drawActionButton(
                    title, icon, backgroundColor, contentColor, onClick, c, changed);
                break;
            }
        }
        return d7.B_2.a;
    }
}
