/*
 * Adapts DistanceFormatter2's output to the navigation library's DistanceFormatter interface and
 * returns it as a spannable string.
 */
package com.gardatec.maps.data.datasource;

import android.text.SpannableString;

import com.mapbox.navigation.base.formatter.DistanceFormatter;

import com.gardatec.maps.data.model.DistanceFormatData;

public final class SpannableDistanceFormatter implements DistanceFormatter {
    @Override
    public final SpannableString formatDistance(double distance) {
        DistanceFormatData formatData = DistanceFormatter2.INSTANCE.formatDistance(distance);
        // The value and the unit short name are joined by one space, so "1.2" and "km" give "1.2
        // km". No spans are attached.
        return new SpannableString(formatData.getDistance() + " " + formatData.getShortName());
    }
}
