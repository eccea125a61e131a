// Stand-in for the Mapbox Search SDK discover query: the categories the app offers.
package com.mapbox.search.discover

abstract class DiscoverQuery private constructor() {

    data class Category(val canonicalName: String) : DiscoverQuery() {
        companion object {
            @JvmField val RESTAURANTS = Category("restaurant")
            @JvmField val BARS = Category("bar")
            @JvmField val COFFEE_SHOP_CAFE = Category("cafe")
            @JvmField val HOTEL = Category("hotel")
            @JvmField val GAS_STATION = Category("gas_station")
            @JvmField val EV_CHARGING_STATION = Category("charging_station")
            @JvmField val PARKING = Category("parking_lot")
            @JvmField val BUS_STATION = Category("bus_station")
            @JvmField val RAILWAY_STATION = Category("railway_station")
            @JvmField val SHOPPING_MALLS = Category("shopping_mall")
            @JvmField val SUPERMARKET_GROCERY = Category("supermarket")
            @JvmField val CLOTHING_STORE = Category("clothing_store")
            @JvmField val PHARMACY = Category("pharmacy")
            @JvmField val MUSEUMS = Category("museum")
            @JvmField val PARKS = Category("park")
            @JvmField val MOVIE_THEATERS = Category("cinema")
            @JvmField val GYM_FITNESS = Category("fitness_center")
            @JvmField val NIGHT_CLUBS = Category("nightclub")
            @JvmField val AUTO_REPAIR_MECHANIC = Category("auto_repair")
            @JvmField val ATM = Category("atm")
            @JvmField val HOSPITAL = Category("hospital")
            @JvmField val EMERGENCY_ROOM = Category("emergency_room")
        }
    }
}
