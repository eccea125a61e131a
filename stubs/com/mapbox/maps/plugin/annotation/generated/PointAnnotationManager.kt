// Stand-in for the Mapbox Maps SDK point annotation manager: keeps the markers and click
// listeners the app adds; dispatchClick hands a marker to the listeners. Nothing is drawn.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import java.util.concurrent.atomic.AtomicLong

interface OnAnnotationClickListener<T> {
    fun onAnnotationClick(annotation: T): Boolean
}

fun interface OnPointAnnotationClickListener : OnAnnotationClickListener<PointAnnotation> {
    override fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

class PointAnnotationManager internal constructor(val annotationConfig: AnnotationConfig?) {
    private val items = LinkedHashMap<Long, PointAnnotation>()
    val annotations: List<PointAnnotation> get() = items.values.toList()
    val clickListeners = ArrayList<OnPointAnnotationClickListener>()

    fun create(option: PointAnnotationOptions): PointAnnotation =
        PointAnnotation(nextId.incrementAndGet(), option).also { items[it.id] = it }

    fun create(options: List<PointAnnotationOptions>): List<PointAnnotation> = options.map { create(it) }

    fun delete(annotation: PointAnnotation) {
        items.remove(annotation.id)
    }

    fun delete(annotations: List<PointAnnotation>) = annotations.forEach { delete(it) }

    fun deleteAll() = items.clear()

    fun addClickListener(listener: OnPointAnnotationClickListener): Boolean = clickListeners.add(listener)

    fun removeClickListener(listener: OnPointAnnotationClickListener): Boolean = clickListeners.remove(listener)

    /** A tap on [annotation]: listeners are asked in order until one consumes it. */
    fun dispatchClick(annotation: PointAnnotation): Boolean =
        items.containsKey(annotation.id) && clickListeners.toList().any { it.onAnnotationClick(annotation) }

    private companion object {
        val nextId = AtomicLong()
    }
}

@JvmOverloads
fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null): PointAnnotationManager =
    PointAnnotationManager(annotationConfig).also { managers += it }
