/*
 * A no-argument callback bound to one TemplateEditorViewModel, whose kind, fixed at construction,
 * picks one editor action. Some kinds call view-model methods directly: close, save, discard, or
 * preview on or off. Others read the current SectionEditorUiState from the state holder, then
 * either write back a modified copy through state.f or hand a new save, publish or delete job to
 * H_2.v together with S_2.i(viewModel). Job-starting kinds check the state first and do nothing
 * when the data they need is missing.
 */
package app.screens.storefront;

import B7.H_2;

import E7.c0_2;

import androidx.lifecycle.S_2;

import app.albetro.feature.storefront.StorefrontSite;
import app.albetro.feature.storefront.StorefrontTheme;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditorActionDispatcher implements Function0 {
    /**
     * Values 0 to 12 select specific actions; any other value runs the section delete in the
     * default branch.
     */
    public final int kind;
    public final TemplateEditorViewModel viewModel;

    public EditorActionDispatcher(TemplateEditorViewModel templateEditorViewModel, int i) {
        this.kind = i;
        this.viewModel = templateEditorViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 pass identical arguments and differ only in the trailing int mask, so
            // each rewrites a different set of fields on a copy of the current state.
            case 0:
                {
                    c0_2 state = this.viewModel.state;
                    state.f(null,
                            SectionEditorUiState.copy$default((SectionEditorUiState) state.getValue(), null, null, null, null, null, null, null, false, null, null, null,
                            false, null, null, false, null, false, false, null, false, false, false, null, null, null,
                            null, 268421119));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    c0_2 state = this.viewModel.state;
                    state.f(null,
                            SectionEditorUiState.copy$default((SectionEditorUiState) state.getValue(), null, null, null, null, null, null, null, false, null, null, null,
                            false, null, null, false, null, false, false, null, false, false, false, null, null, null,
                            null, 266862591));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TemplateEditorViewModel viewModel = this.viewModel;
                    StorefrontTheme themeDraft = ((SectionEditorUiState) viewModel.state.getValue()).themeDraft;
                    // Saving needs a theme draft; with themeDraft null the call is a no-op.
                    if (themeDraft != null) {
                        H_2.v(S_2.i(viewModel), null, null, new SaveThemeJob(viewModel, themeDraft, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 3, 7 and 9 are interchangeable: all three just close the editor.
            case 3:
                this.viewModel.closeEditor();
                return Unit.INSTANCE;
            case 4:
                {
                    c0_2 state = this.viewModel.state;
                    SectionEditorUiState value = (SectionEditorUiState) state.getValue();
                    StorefrontSite site = ((SectionEditorUiState) state.getValue()).site;
                    StorefrontTheme theme;
                    // Start from the site's theme, or from an empty theme when there is none
                    if (site == null || (theme = site.getTheme()) == null) {
                        theme = new StorefrontTheme(null, null, null, null, null, 31, null);
                    }
                    // This uses the same trailing mask as kind 1, but true and the chosen theme
                    // are among the arguments, where kind 1 passes only false and null.
                    state.f(null,
                            SectionEditorUiState.copy$default(value, null, null, null, null, null, null, null, false, null, null, null, false, null,
                            null, false, null, false, true, theme, false, false, false, null, null, null, null,
                            266862591));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    TemplateEditorViewModel viewModel = this.viewModel;
                    c0_2 state = viewModel.state;
                    // Nothing is started while the state's publishing flag is set, so repeated
                    // invocations during a publish start no second job.
                    if (!((SectionEditorUiState) state.getValue()).publishing) {
                        // The siteId is read from state at the moment of the call and captured in
                        // the job.
                        int siteId = ((SectionEditorUiState) state.getValue()).siteId;
                        H_2.v(S_2.i(viewModel), null, null, new PublishSiteJob(viewModel, siteId, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                this.viewModel.save();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.closeEditor();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.discardChanges();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.closeEditor();
                return Unit.INSTANCE;
            case 10:
                {
                    TemplateEditorViewModel viewModel = this.viewModel;
                    SectionEditorUiState value = (SectionEditorUiState) viewModel.state.getValue();
                    String sectionKey = value.selectedSectionKey;
                    // Both a selected section key and a field-value map are required; if either is
                    // null the call does nothing.
                    if (sectionKey != null) {
                        Map fieldValues = value.fieldValues;
                        if (fieldValues != null) {
                            // The job gets the same state snapshot that supplied the key and the
                            // map.
                            H_2.v(S_2.i(viewModel), null, null, new SaveSectionJob(viewModel, value, sectionKey, fieldValues, null), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                // Kinds 11 and 12 are the on and off halves of setPreviewing.
                this.viewModel.setPreviewing(true);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.setPreviewing(false);
                return Unit.INSTANCE;
            // Kind 13 and every value outside 0 to 12 delete the selected section, and only when
            // one is selected.
            default:
                {
                    TemplateEditorViewModel viewModel = this.viewModel;
                    String sectionKey = ((SectionEditorUiState) viewModel.state.getValue()).selectedSectionKey;
                    if (sectionKey != null) {
                        H_2.v(S_2.i(viewModel), null, null, new DeleteSectionJob(viewModel, sectionKey, null), 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
