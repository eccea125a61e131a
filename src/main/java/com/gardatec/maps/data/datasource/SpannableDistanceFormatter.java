package com.gardatec.maps.data.datasource;

import android.text.SpannableString;

import com.mapbox.navigation.base.formatter.DistanceFormatter;

import app.mapui.result.DistanceFormatData;

public final class SpannableDistanceFormatter implements DistanceFormatter {
    @Override
    public final SpannableString formatDistance(double distance) {
        // Result is the value, one space, then the short name; "5" and "mi" give "5 mi".
        DistanceFormatData formatData = LocalDistanceFormatter.formatDistanceWith(LocalDistanceFormatter.INSTANCE, distance);
        return new SpannableString(formatData.getDistance() + " " + formatData.getShortName());
    }
}
