/*
 * Pairs a distance with its unit name; shortName abbreviates four known unit names, otherwise
 * returning an empty string.
 */
package com.gardatec.maps.data.model

data class DistanceFormatData(val distance:Double,val name:String){

    val shortName:String
        get() = when(name){
            "meters" -> "m"
            "feet" -> "ft"
            "miles" -> "mi"
            "kilometers" -> "km"
            else -> ""
        }

}
