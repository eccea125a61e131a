/*
 * Watches the address search field of a FavoriteDetailsAddressFragment and acts only after each
 * edit. It forwards the whole current text to the address view model as a search event, then
 * toggles the top button.
 */
package com.gardatec.maps.presentation.view;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import app.mapui.event.SearchTextChangedEvent;

public final class SearchTextWatcher implements TextWatcher {
   final FavoriteDetailsAddressFragment fragment;

   public SearchTextWatcher(FavoriteDetailsAddressFragment fragment) {
      this.fragment = fragment;
   }

   public final void afterTextChanged(Editable editable) {
      KProperty[] properties = FavoriteDetailsAddressFragment.$$delegatedProperties;
      this.fragment.getAddressViewModel().onEvent(new SearchTextChangedEvent(String.valueOf(editable)));
      // The button is enabled only for text with a non-whitespace character, so "" and "   " both
      // disable it while " a" enables it.
      this.fragment.getBinding().topButton.setEnabled(true ^ StringsKt.isBlank((CharSequence)String.valueOf(editable)));
   }

   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
