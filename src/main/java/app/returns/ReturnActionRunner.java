/*
 * Builds a no-argument click action for either a return row or an Instagram post; which one
 * depends on the constructor that made it. The returns form reads the current selection from a
 * ReturnsUiState holder. It then either opens the item by writing it into a target state or
 * toggles its id in ReturnsViewModel. The Instagram form does the same, deciding by
 * InstagramUiState.selectionMode and toggling through InstagramViewModel.
 */
package app.returns;

import C0.e0_2;

import androidx.lifecycle.ViewModel;

import app.albetro.feature.instagram.InstagramPost;
import app.albetro.feature.returns.ReturnItem;
import app.instagram.InstagramUiState;
import app.instagram.InstagramViewModel;

import java.util.Collection;
import java.util.List;

public final class ReturnActionRunner implements t7.Function0 {
    /**
     * Set to 0 by the returns constructor and to 1 by the Instagram one; invoke takes the
     * Instagram path for any value other than 0.
     */
    public final int kind;
    public final Object item;
    public final ViewModel viewModel;
    /**
     * Its role depends on kind: for 0 it is read as the ReturnsUiState holder, for 1 it receives
     * the opened post.
     */
    public final e0_2 stateTarget;
    /**
     * For kind 0 this is the state that receives the opened ReturnItem; for kind 1 it is the
     * InstagramPost itself.
     */
    public final Object target;

    public ReturnActionRunner(ReturnItem returnItem, ReturnsViewModel returnsViewModel, e0_2 mutableState, e0_2 mutableState2) {
        this.kind = 0;
        this.item = returnItem;
        this.viewModel = returnsViewModel;
        this.stateTarget = mutableState;
        this.target = mutableState2;
    }

    @Override
    public final Object invoke() {
        f7.Unit unit = f7.Unit.INSTANCE;
        ViewModel owner = this.viewModel;
        e0_2 mutableState = this.stateTarget;
        Object source = this.item;
        Object destination = this.target;
        // Example for kind 0: with selectedIds {7} and an item whose status offers REJEITAR, the
        // item is toggled. With an empty selection, or a status without REJEITAR, the item is
        // opened, even while other returns are selected.
        switch (this.kind) {
            case 0:
                List list = SyncActions.a;
                // While a selection is active, rejectable returns toggle their selection instead of opening.
                if (((Collection) ((ReturnsUiState) mutableState.getValue()).selectedIds).isEmpty() || !ReturnStatusRules.actionsForStatus(((ReturnItem) source).getStatus()).contains(ReturnStep.REJEITAR)) {
                    ((e0_2) destination).setValue((ReturnItem) source);
                } else {
                    ((ReturnsViewModel) owner).toggleSelection(((ReturnItem) source).getId());
                }
                return unit;
            default:
                InstagramUiState uiState = (InstagramUiState) source;
                // In selection mode the post's id is toggled and nothing is opened.
                if (uiState.selectionMode) {
                    ((InstagramViewModel) owner).toggleSelection(((InstagramPost) destination).getId());
                } else {
                    mutableState.setValue((InstagramPost) destination);
                }
                return unit;
        }
    }

    public ReturnActionRunner(InstagramUiState uiState, InstagramViewModel instagramViewModel, InstagramPost instagramPost, e0_2 mutableState) {
        this.kind = 1;
        this.item = uiState;
        this.viewModel = instagramViewModel;
        this.target = instagramPost;
        this.stateTarget = mutableState;
    }
}
