/*
 * A single Comparator whose ordering is chosen by the sortKind given at construction. Each kind
 * casts both arguments to one element type and compares one key with ComparisonsKt.compareValues,
 * which treats null as less than any value. Kinds that pass right before left sort newest or
 * largest first: history timestamps, alert and profile creation times, feed, confirmable and
 * gallery sort keys, and hotspot signal strength. The rest sort ascending by weight, position,
 * priority, ordinal, natural order or string key.
 */
package com.gardatec.maps.data.repository;

import com.gardatec.alerts.data.local.model.AlertsEntity;
import com.mapbox.search.record.HistoryRecord;

import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import dortavio.core.bt.model.settings.RadarMarkerEnable$Type;
import dortavio.core.bt.model.settings.SettingsCategoryTypes;
import dortavio.feature.challenges.model.AwardType;

import app.settings4.SettingCategory;
import feed.FeedHeader;
import alert.feed.ConfirmableItem;
import app.state.GalleryItem;
import app.settings.display.Setting;
import app.settings.display.SettingProfile;
import com.gardatec.dortavio.model.DashCamera;
import app.model.Hotspot;
import app.util2.SettingOption;
import app.intro.PriorityLevel;

public final class SortComparator implements Comparator {
    public final int sortKind;

    /**
     * Any sortKind outside 0 to 16 uses the RadarMarkerEnable$Type ordering. Elements must have
     * the type their kind expects, or compare throws ClassCastException.
     */
    public SortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (sortKind) {
            case 0:
                // The arguments are swapped, which gives newest first. For example, with left 200
                // and right 100, compareValues(100, 200) is negative, so 200 sorts first.
                return ComparisonsKt
                        .compareValues(Long.valueOf(((HistoryRecord) right).getTimestamp()), Long.valueOf(((HistoryRecord) left).getTimestamp()));
            case 1:
                return ComparisonsKt
                        .compareValues(((AlertsEntity) right).getCreatedAt(), ((AlertsEntity) left).getCreatedAt());
            case 2:
                return ComparisonsKt
                        .compareValues(((FeedHeader) right).getSortKey(), ((FeedHeader) left).getSortKey());
            case 3:
                return ComparisonsKt
                        .compareValues(((ConfirmableItem) right).getSortKey(), ((ConfirmableItem) left).getSortKey());
            case 4:
                return ComparisonsKt
                        .compareValues(((GalleryItem) right).getSortKey(), ((GalleryItem) left).getSortKey());
            case 5:
                // Pairs are ordered by the sort weight of their first component. NONE takes
                // Integer.MAX_VALUE and so sorts after every other category: weight 3 against NONE
                // puts 3 first. Two NONE entries compare equal.
                SettingsCategoryTypes type1 = (SettingsCategoryTypes) ((Pair) left).component1();
                Integer weight1 =
                        type1 == SettingsCategoryTypes.NONE ?
                                2147483647 :
                                type1.getSortWeight();

                SettingsCategoryTypes type2 = (SettingsCategoryTypes) ((Pair) right).component1();
                Integer weight2 =
                        type2 == SettingsCategoryTypes.NONE ?
                                2147483647 :
                                type2.getSortWeight();

                return ComparisonsKt.compareValues(weight1, weight2);
            case 6:
                return ComparisonsKt
                        .compareValues(((Setting) left).getSortWeight(), ((Setting) right).getSortWeight());
            case 7:
                return ComparisonsKt
                        .compareValues(((DashCamera) left).getPosition(), ((DashCamera) right).getPosition());
            case 8:
                return ComparisonsKt
                        .compareValues(((SettingProfile) right).getCreatedAt(), ((SettingProfile) left).getCreatedAt());
            case 9:
                return ComparisonsKt
                        .compareValues(((DashCamera) left).getPosition(), ((DashCamera) right).getPosition());
            case 10:
                return ComparisonsKt
                        .compareValues(((SettingCategory) left).getSortWeight(), ((SettingCategory) right).getSortWeight());
            case 11:
                return ComparisonsKt
                        .compareValues(((SettingOption) left).getSortWeight(), ((SettingOption) right).getSortWeight());
            case 12:
                // Right is compared before left, so stronger signals sort first.
                return ComparisonsKt
                        .compareValues(((Hotspot) right).getSignalStrength(), ((Hotspot) left).getSignalStrength());
            case 13:
                // Uses the elements' own natural order, so both must be Comparable to each other.
                return ((Comparable) left).compareTo(right);
            case 14:
                return ComparisonsKt
                        .compareValues(((PriorityLevel) left).getPriority(), ((PriorityLevel) right).getPriority());
            case 15:
                // Ascending by the value returned from b() on each element.
                return ComparisonsKt
                        .compareValues(((okio.internal.s_2) left).b(), ((okio.internal.s_2) right).b());
            case 16:
                // Map entries are ordered by the ordinal of their AwardType key, which is enum
                // declaration order. A null key gives a null ordinal and sorts before every keyed
                // entry.
                AwardType key1 = (AwardType) ((Map.Entry) left).getKey();
                Integer ordinal1 = key1 != null ? Integer.valueOf(key1.ordinal()) : null;
                AwardType key2 = (AwardType) ((Map.Entry) right).getKey();
                Integer ordinal2 = key2 != null ? Integer.valueOf(key2.ordinal()) : null;
                return ComparisonsKt.compareValues(ordinal1, ordinal2);
            default:
                // Ascending by stringKey, with a null key sorting first.
                return ComparisonsKt
                        .compareValues(((RadarMarkerEnable$Type) left).stringKey, ((RadarMarkerEnable$Type) right).stringKey);
        }
    }
}
