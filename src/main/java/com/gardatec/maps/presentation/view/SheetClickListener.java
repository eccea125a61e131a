/*
 * One click listener class serves three buttons of a FavoriteDetailsAddressFragment, picked by the
 * type given at construction. Type 0 sends a search-clear event to the address view model, 1 sends
 * a search-back event, and any other value dismisses the sheet.
 */
package com.gardatec.maps.presentation.view;

import android.view.View;

import kotlin.reflect.KProperty;

import app.mapui.event.SearchBackEvent;
import app.mapui.event.SearchClearEvent;

public final class SheetClickListener implements View.OnClickListener {
   public final int type;
   public final FavoriteDetailsAddressFragment sheet;

   public SheetClickListener(FavoriteDetailsAddressFragment sheet, int type) {
      this.type = type;
      this.sheet = sheet;
   }

   public final void onClick(View view) {
      // Every type other than 0 and 1 lands in the dismiss branch, so an unexpected type closes
      // the sheet instead of failing.
      switch(this.type) {
      case 0:
         KProperty[] clearProperties = FavoriteDetailsAddressFragment.$$delegatedProperties;
         this.sheet.getAddressViewModel().onEvent(SearchClearEvent.INSTANCE);
         break;
      case 1:
         KProperty[] backProperties = FavoriteDetailsAddressFragment.$$delegatedProperties;
         this.sheet.getAddressViewModel().onEvent(SearchBackEvent.INSTANCE);
         break;
      default:
         KProperty[] dismissProperties = FavoriteDetailsAddressFragment.$$delegatedProperties;
         this.sheet.dismiss();
      }

   }
}
