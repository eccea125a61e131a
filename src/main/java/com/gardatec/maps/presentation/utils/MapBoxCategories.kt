/*
 * Pairs each supported Mapbox discover category with a drawable icon and maps a category, or its
 * canonical-name string, back to its entry. Both toEnum overloads scan values() in declaration
 * order and return the first match. The other lookup functions only delegate to them. Display
 * names come from the entry's own constant name, or from the category's canonical name when no
 * entry exists.
 */
package com.gardatec.maps.presentation.utils

import androidx.annotation.DrawableRes
import app.resources7.DrawableIds
import com.mapbox.search.discover.DiscoverQuery

/**
 * The declaration order is the order values() returns, and every lookup scan walks it in that
 * order.
 */
enum class MapBoxCategories (val category : DiscoverQuery.Category, @DrawableRes val icon : Int) {
    RESTAURANTS(DiscoverQuery.Category.RESTAURANTS, DrawableIds.ic_mapbox_category_restaurant),
    BARS(DiscoverQuery.Category.BARS, DrawableIds.ic_mapbox_category_bar),
    COFFEE_SHOP_CAFE(DiscoverQuery.Category.COFFEE_SHOP_CAFE, DrawableIds.ic_mapbox_category_cafe),

    HOTEL(DiscoverQuery.Category.HOTEL, DrawableIds.ic_mapbox_category_hotel),

    GAS_STATION(DiscoverQuery.Category.GAS_STATION, DrawableIds.ic_mapbox_category_gas_station),
    EV_CHARGING_STATION(DiscoverQuery.Category.EV_CHARGING_STATION, DrawableIds.ic_mapbox_category_charging_station),
    PARKING(DiscoverQuery.Category.PARKING, DrawableIds.ic_mapbox_category_parking),
    BUS_STATION(DiscoverQuery.Category.BUS_STATION, DrawableIds.ic_mapbox_category_bus_station),
    RAILWAY_STATION(DiscoverQuery.Category.RAILWAY_STATION, DrawableIds.ic_mapbox_category_railway_station),

    SHOPPING_MALLS(DiscoverQuery.Category.SHOPPING_MALLS, DrawableIds.ic_mapbox_category_shopping_mall),
    SUPERMARKET_GROCERY(DiscoverQuery.Category.SUPERMARKET_GROCERY, DrawableIds.ic_mapbox_category_supermaket_grocery),
    CLOTHING_STORE(DiscoverQuery.Category.CLOTHING_STORE, DrawableIds.ic_mapbox_category_clothing_store),
    PHARMACY(DiscoverQuery.Category.PHARMACY, DrawableIds.ic_mapbox_category_pharmacy),

    MUSEUMS(DiscoverQuery.Category.MUSEUMS, DrawableIds.ic_mapbox_category_museum),
    PARKS(DiscoverQuery.Category.PARKS, DrawableIds.ic_mapbox_category_park),
    MOVIE_THEATERS(DiscoverQuery.Category.MOVIE_THEATERS, DrawableIds.ic_mapbox_category_cinema),
    GYM_FITNESS(DiscoverQuery.Category.GYM_FITNESS, DrawableIds.ic_mapbox_category_fitness_centre),
    NIGHT_CLUBS(DiscoverQuery.Category.NIGHT_CLUBS, DrawableIds.ic_mapbox_category_nightclub),

    AUTO_REPAIR_MECHANIC(DiscoverQuery.Category.AUTO_REPAIR_MECHANIC, DrawableIds.ic_mapbox_category_car_auto_repair),
    ATM(DiscoverQuery.Category.ATM, DrawableIds.ic_mapbox_category_atm),

    HOSPITAL(DiscoverQuery.Category.HOSPITAL, DrawableIds.ic_mapbox_category_hospital),
    EMERGENCY_ROOM(DiscoverQuery.Category.EMERGENCY_ROOM, DrawableIds.ic_mapbox_category_emergency_phone);

    /**
     * Lookups by Mapbox category or category id (its canonical name); null when no entry has it.
     * Display names are the entry's words, e.g. "Coffee shop cafe".
     */
    companion object {
        /**
         * An argument of null never matches, because every entry holds a non-null category, so the
         * lookup returns null.
         */
        fun toEnum(category: DiscoverQuery.Category?): MapBoxCategories? =
            values().firstOrNull { it.category == category }

        /**
         * The string must equal the canonical name exactly, case included. A differently cased id
         * or null gives null.
         */
        fun toEnum(categoryId: String?): MapBoxCategories? =
            values().firstOrNull { it.category.canonicalName == categoryId }

        /**
         * This alias and the ones below return exactly what the matching toEnum overload returns,
         * nulls included.
         */
        fun fromCategory(category: DiscoverQuery.Category?) = toEnum(category)

        fun fromCategory(categoryId: String?) = toEnum(categoryId)

        fun fromDiscoverCategory(category: DiscoverQuery.Category?) = toEnum(category)

        fun fromCategoryId(categoryId: String?) = toEnum(categoryId)

        fun findByCategory(categoryId: String?) = toEnum(categoryId)

        /**
         * The constant name is lowercased, underscores become spaces, and the first letter is
         * capitalised. For example, EV_CHARGING_STATION gives "Ev charging station" and ATM gives
         * "Atm". A category without an entry shows its canonical name unchanged.
         */
        fun getCategoryDisplayableName(category: DiscoverQuery.Category): String =
            toEnum(category)?.name?.lowercase()?.replace('_', ' ')?.replaceFirstChar { it.uppercase() }
                ?: category.canonicalName

        /**
         * Alias of getCategoryDisplayableName. The same holds for titleFor.
         */
        fun getCategoryName(category: DiscoverQuery.Category) = getCategoryDisplayableName(category)

        fun titleFor(category: DiscoverQuery.Category) = getCategoryDisplayableName(category)
    }
}
