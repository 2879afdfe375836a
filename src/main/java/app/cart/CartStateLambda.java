/*
 * Packs two deferred actions into one no-argument function, chosen by the kind field that each
 * constructor fixes. Kind 0 marks a cart submission as loading, clears the error state and
 * launches a SubmitCartAction in the given scope, handing it the cart values and the shared states
 * to update. Kind 1 reads the current template form states, turns them into a
 * WaTemplateCreateInput and passes it to the stored callback. Several fields hold different types
 * per kind, so each branch casts them back to what its own constructor stored.
 */
package app.cart;

import app.albetro.feature.cart.CartDTO;

import app.albetro.bridge.CoroutineLauncher;

import C0.MutableState;

import G7.ScopeHolder;

import e7.CollectionUtils;

import d7.Unit;

import r7.Function0;

import r7.Function1;

import evreza.ItemUiState;

import evreza.TemplateUiState;

import evreza.WaTemplateCreateInput;

import java.util.ArrayList;

import java.util.Iterator;

import java.util.List;

import java.util.Map;

public final class CartStateLambda implements Function0 {
    // Kind 0: a coroutine scope; kind 1: the callback receiving the template input.
    public final Object target;
    /**
     * Kind 0: the loading flag, set to true on each run; kind 1: a state holding an ItemUiState
     * whose code is sent as the category.
     */
    public final MutableState loadingOrCategory;
    /**
     * Kind 0: the error state, cleared on each run; kind 1: a state holding a TemplateUiState
     * whose code is sent as the language.
     */
    public final MutableState errorOrLanguage;
    /**
     * This and the other Or-named fields hold the cart, count, amount and note for kind 0, and the
     * header keys, body keys and the two states of key-to-value maps for kind 1.
     */
    public final Object cartOrHeaderKeys;
    public final Object countOrBodyKeys;
    public final Object amountOrHeaderValues;
    public final String name;
    public final Object noteOrBodyValues;
    public final MutableState headerState;
    public final MutableState bodyState;
    public final MutableState footerState;
    public final int kind;

    public CartStateLambda(Function1 onCreate, String templateName, List headerKeys, List bodyKeys, MutableState categoryState, MutableState languageState, MutableState headerState, MutableState bodyState, MutableState footerState, MutableState headerValues, MutableState bodyValues) {
        this.kind = 1;
        this.target = onCreate;
        this.name = templateName;
        this.cartOrHeaderKeys = headerKeys;
        this.countOrBodyKeys = bodyKeys;
        this.loadingOrCategory = categoryState;
        this.errorOrLanguage = languageState;
        this.headerState = headerState;
        this.bodyState = bodyState;
        this.footerState = footerState;
        this.amountOrHeaderValues = headerValues;
        this.noteOrBodyValues = bodyValues;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MutableState loading = this.loadingOrCategory;
                // Loading is set and the old error cleared before the launch, so neither shows a
                // stale value while the submission runs.
                loading.setValue(Boolean.TRUE);
                MutableState error = this.errorOrLanguage;
                error.setValue(null);
                MutableState body = this.bodyState;
                MutableState footer = this.footerState;
                CoroutineLauncher.launch((ScopeHolder) this.target, null, null, new SubmitCartAction((CartDTO) this.cartOrHeaderKeys, (Integer) this.countOrBodyKeys, (Double) this.amountOrHeaderValues, this.name, (String) this.noteOrBodyValues, this.headerState, body, footer, error, loading, null), 3);
                return Unit.a;
            default:
                // Any kind other than 0 lands here; the constructors only ever set 0 or 1.
                String category = ((ItemUiState) this.loadingOrCategory.getValue()).code;
                String language = ((TemplateUiState) this.errorOrLanguage.getValue()).code;
                String headerText = (String) this.headerState.getValue();
                // An empty header or footer is sent as null, while an empty body stays an empty
                // string.
                if (headerText.length() == 0) {
                    headerText = null;
                }
                String bodyText = (String) this.bodyState.getValue();
                String footerText = (String) this.footerState.getValue();
                if (footerText.length() == 0) {
                    footerText = null;
                }
                List<String> headerKeys = (List) this.cartOrHeaderKeys;
                // Values are collected in key order, one per key, so the list lines up with the
                // key list: for keys [a, b] and a map holding only a to x, the result is [x, ""].
                ArrayList headerValues = new ArrayList(CollectionUtils.sizeOrDefault(headerKeys, 10));
                // Missing values become empty strings.
                for (String key : headerKeys) {
                    // The map is read from the state again for every key, so it reflects the
                    // state's value at the time of the call.
                    String value = (String) ((Map) ((MutableState) this.amountOrHeaderValues).getValue()).get(key);
                    if (value == null) {
                        value = "";
                    }
                    headerValues.add(value);
                }
                List bodyKeys = (List) this.countOrBodyKeys;
                // Body values follow the same rule as the header values, keyed by the body key
                // list.
                ArrayList bodyValues = new ArrayList(CollectionUtils.sizeOrDefault(bodyKeys, 10));
                Iterator it = bodyKeys.iterator();
                while (it.hasNext()) {
                    String value = (String) ((Map) ((MutableState) this.noteOrBodyValues).getValue()).get((String) it.next());
                    if (value == null) {
                        value = "";
                    }
                    bodyValues.add(value);
                }
                ((Function1) this.target).invoke(new WaTemplateCreateInput(this.name, category, language, headerText, bodyText, footerText, headerValues, bodyValues));
                return Unit.a;
        }
    }

    /**
     * Builds the kind 0 submission action, which runs in the given scope and reports through the
     * loading and error states passed here.
     */
    public CartStateLambda(ScopeHolder scope, MutableState loadingState, MutableState errorState, CartDTO cart, Integer count, Double amount, String name, String note, MutableState headerState, MutableState bodyState, MutableState footerState) {
        this.kind = 0;
        this.target = scope;
        this.loadingOrCategory = loadingState;
        this.errorOrLanguage = errorState;
        this.cartOrHeaderKeys = cart;
        this.countOrBodyKeys = count;
        this.amountOrHeaderValues = amount;
        this.name = name;
        this.noteOrBodyValues = note;
        this.headerState = headerState;
        this.bodyState = bodyState;
        this.footerState = footerState;
    }
}
