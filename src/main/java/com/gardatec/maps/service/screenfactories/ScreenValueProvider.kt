/*
 * Acts as a no-argument function that returns one screen-related value, chosen by provider. 0
 * gives the NavigationManager car service, 1 and 2 give bitmaps from vector drawables, and 3 and
 * every other number give Mapbox padding insets. The result is typed Any?, so callers must cast it
 * to the type their provider number yields. Each call computes the value afresh and caches
 * nothing. Bitmap results are null when the drawable isn't a VectorDrawable.
 */
package com.gardatec.maps.service.screenfactories

import android.graphics.drawable.VectorDrawable
import androidx.car.app.navigation.NavigationManager
import androidx.core.content.ContextCompat
import app.resources7.DrawableIds
import app.navigation.UnitPreferences

class ScreenValueProvider(
    private val screen: NavigationMapScreen,
    // Selects which value this provider produces
    private val provider: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (provider) {
            0 -> {
                // This is looked up from the screen's carContext on each invoke.
                val mgr = screen.carContext.getCarService(NavigationManager::class.java)
                mgr
            }

            1 -> {
                // The as? cast yields null if getDrawable returns null or a non-vector drawable,
                // and the let then skips conversion; scale 1f keeps the drawable's own size.
                val destiny =
                    screen.carContext.let {
                        (
                            androidx.core.content.ContextCompat.getDrawable(
                                it,
                                DrawableIds.ic_route_end,
                            ) as? android.graphics.drawable.VectorDrawable
                        )?.let { drawable ->
                            UnitPreferences.drawableToBitmap(
                                drawable = drawable,
                                scale = 1f,
                            )
                        }
                    }

                destiny
            }

            2 -> {
                // This is the same conversion as provider 1, using run instead of let, so a
                // missing or non-vector drawable also gives null.
                val parkingBmp =
                    (
                        ContextCompat.getDrawable(
                            screen.carContext,
                            DrawableIds.ic_marker_parking_location,
                        ) as? VectorDrawable
                    )?.run {
                        UnitPreferences.drawableToBitmap(
                            drawable = this,
                            scale = 1.0f,
                        )
                    }

                parkingBmp
            }

            3 -> {
                // Mapbox EdgeInsets take top, left, bottom, right, so this pads 140 dp top, 40
                // left, 120 bottom and 40 right, each passed through dpToPx.
                val leftEdge =
                    com.mapbox.maps.EdgeInsets(
                        UnitPreferences.dpToPx(
                            baseValue = 140f,
                            context = screen.carContext,
                        ),
                        UnitPreferences.dpToPx(
                            baseValue = 40f,
                            context = screen.carContext,
                        ),
                        UnitPreferences.dpToPx(
                            baseValue = 120f,
                            context = screen.carContext,
                        ),
                        UnitPreferences.dpToPx(
                            baseValue = 40f,
                            context = screen.carContext,
                        ),
                    )

                leftEdge
            }

            else -> {
                // This covers 4 and any other number, including negatives. It pads 180 dp top and
                // 150 bottom, compared with 140 and 120 for provider 3, with the same 40 on each
                // side.
                val baseEdge =
                    screen.carContext.let { context ->
                        com.mapbox.maps.EdgeInsets(
                            UnitPreferences.dpToPx(
                                baseValue = 180f,
                                context = context,
                            ),
                            UnitPreferences.dpToPx(
                                baseValue = 40f,
                                context = context,
                            ),
                            UnitPreferences.dpToPx(
                                baseValue = 150f,
                                context = context,
                            ),
                            UnitPreferences.dpToPx(
                                baseValue = 40f,
                                context = context,
                            ),
                        )
                    }

                baseEdge
            }
        }
}
