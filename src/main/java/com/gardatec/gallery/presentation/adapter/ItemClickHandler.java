/*
 * Interface declaring no methods. AdapterItemClickListener casts handlers of this type to
 * DisplayModeSelectionListener before calling them.
 */
package com.gardatec.gallery.presentation.adapter;

public interface ItemClickHandler
{

}
