/*
 * Click handler for the language list. When a row is tapped, it moves the ListView selection to
 * that row and sends the view model an OnLanguageSelected event carrying the row's adapter
 * position, unchanged.
 */
package com.gardatec.dortavio.view.screens;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel.SelectionEvents.OnLanguageSelected;

public final class LanguageListItemClickListener implements AdapterView.OnItemClickListener {
    public final ListView listView;
    public final LanguageSelectorActivity activity;

    public LanguageListItemClickListener(ListView listView, LanguageSelectorActivity languageSelectorActivity) {
        this.listView = listView;
        this.activity = languageSelectorActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ListView listView = this.listView;
        LanguageSelectorActivity activity = this.activity;
        // The selection is set before the event is sent, so the list already shows the chosen row
        // when the view model handles the event.
        listView.setSelection(position);
        activity.getViewModel().onEvent(new OnLanguageSelected(position));
    }
}
