/*
 * Supplies a value on demand for one of two fragments, picked by the int type fixed at
 * construction. For a MapboxSearchDialogFragment it builds a suggestion, result or history adapter
 * whose callback is a ReceiverMethodReference on that fragment. For a
 * FavoriteDetailsAddressFragment it replaces the sheet with a fresh search dialog.
 */
package com.gardatec.maps.presentation.view;

import com.gardatec.gallery.data.repository.ReceiverMethodReference;
import com.gardatec.maps.presentation.adapter.HistoryAdapter;
import com.gardatec.maps.presentation.adapter.SearchResultAdapter;
import com.gardatec.maps.presentation.adapter.SearchSuggestionAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class DialogSupplier implements Function0 {
   public final int type;
   public final BottomSheetDialogFragment fragment;

   /**
    * The fragment must be a MapboxSearchDialogFragment for types 0 to 2 and a
    * FavoriteDetailsAddressFragment for any other type, or invoke throws ClassCastException.
    */
   public DialogSupplier(BottomSheetDialogFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   // Types 0-2 create the search dialog's adapters; any other type opens the search dialog.
   public final Object invoke() {
      switch(this.type) {
      case 0:
         SheetCompanion suggestionCompanion = MapboxSearchDialogFragment.Companion;
         return new SearchSuggestionAdapter(new ReceiverMethodReference((MapboxSearchDialogFragment)this.fragment, 4));
      case 1:
         SheetCompanion resultCompanion = MapboxSearchDialogFragment.Companion;
         return new SearchResultAdapter(new ReceiverMethodReference((MapboxSearchDialogFragment)this.fragment, 2));
      case 2:
         SheetCompanion historyCompanion = MapboxSearchDialogFragment.Companion;
         return new HistoryAdapter(new ReceiverMethodReference((MapboxSearchDialogFragment)this.fragment, 1));
      default:
         FavoriteDetailsAddressFragment sheet = (FavoriteDetailsAddressFragment)this.fragment;
         KProperty[] properties = FavoriteDetailsAddressFragment.$$delegatedProperties;
         (new MapboxSearchDialogFragment()).show(sheet.requireActivity().getSupportFragmentManager(), (String)null);
         sheet.dismiss();
         return Unit.INSTANCE;
      }
   }
}
