/*
 * Passes a tapped map point annotation to its AlertsHost, with the annotation's string data, its
 * point and a flag taken from clickType.
 */
package com.gardatec.maps.presentation.fragments

import com.google.gson.JsonPrimitive
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

class AnnotationClickListener(val owner: AlertsHost, val clickType : Int) : OnPointAnnotationClickListener {
    override fun onAnnotationClick(pointAnnotation: PointAnnotation): Boolean {
        // clickType 0 passes true as the third argument and any other value passes false. If the
        // data is not a JsonPrimitive, nothing is called, but true is still returned.
        when(clickType){
            0 -> {
                (pointAnnotation.data as? JsonPrimitive)?.asString?.let {
                    owner.onAlertAnnotationClicked(
                        it,
                        pointAnnotation.point,
                        true
                    )
                }
                return true
            }
            else -> {
                (pointAnnotation.data as? JsonPrimitive)?.asString?.let {
                    owner.onAlertAnnotationClicked(it, pointAnnotation.point,false ) }
                return true
            }
        }
    }
}
