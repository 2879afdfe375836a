/*
 * Re-invokes MmScreensKt.LojasList with the captured LojasUiState, content and flags, in the shape
 * of a Function2 taking a composer. Every kind branch makes the same call, and the changed
 * argument passed to invoke is not read.
 */
package app.tortatix.feature;

import C0.p_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.albetro.ui4.MmScreensKt;

public final class StatusSectionLambda implements Function2 {
    public final r7.c_2 content;
    public final int kind;
    public final LojasUiState state;
    /**
     * Flags captured at construction; each call sets the lowest bit before handing them to
     * C0.d_2.c0, so 6 becomes 7 and 7 stays 7.
     */
    public final int changedFlags;

    public StatusSectionLambda(LojasUiState lojasUiState, r7.c_2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.state = lojasUiState;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        p_2 composer = (p_2) composerArg;
        switch (this.kind) {
            case 0: {
                int updatedFlags = C0.d_2.c0(this.changedFlags | 1);
                MmScreensKt.LojasList(this.state, this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = C0.d_2.c0(this.changedFlags | 1);
                MmScreensKt.LojasList(this.state, this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = C0.d_2.c0(this.changedFlags | 1);
                MmScreensKt.LojasList(this.state, this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
