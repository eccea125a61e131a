/*
 * Final class with no fields or methods, so its instances carry no state.
 */
package com.gardatec.gallery.presentation.adapter;

public final class AdapterPlaceholder
{

}
