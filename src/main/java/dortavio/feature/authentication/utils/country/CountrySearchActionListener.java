/*
 * Hides the soft keyboard when the search action is pressed on the adapter's search field and
 * reports that action as consumed.
 */
package dortavio.feature.authentication.utils.country;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class CountrySearchActionListener implements TextView.OnEditorActionListener {

    final CountryAdapter adapter;


    public CountrySearchActionListener(CountryAdapter countryAdapter) {
        adapter = countryAdapter;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // the IME search action: hide the keyboard
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The service is looked up through the adapter's context; if it is missing or of
            // another type, imm is null and the keyboard stays shown.
            Object systemService = adapter.getContext().getSystemService("input_method");
            InputMethodManager imm = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (imm != null) {
                imm.hideSoftInputFromWindow(adapter.getEditTextSearch().getWindowToken(), 0);
            }

            // Search counts as handled even when no keyboard manager was found, while other
            // actions return false so the default handling runs.
            return true;
        } else {
            return false;
        }
    }
}
