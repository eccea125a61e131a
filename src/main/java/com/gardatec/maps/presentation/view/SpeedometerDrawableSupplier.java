/*
 * Loads a speedometer drawable each time invoke runs: the drawableType given at construction picks
 * the background, arrow, dash or dot resource, read from the view's resources with the context's
 * theme. No result is kept between calls in this class.
 */
package com.gardatec.maps.presentation.view;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function0;

import app.resources7.DrawableIds;

// Lazily loads one of the speedometer drawables, selected by drawableType.
public final class SpeedometerDrawableSupplier implements Function0 {
    /**
     * The view and context are held so resources and theme are read when invoke runs, not at
     * construction.
     */
    public final int drawableType;
    public final SpeedometerView speedometerView;
    public final Context context;

    public SpeedometerDrawableSupplier(SpeedometerView view, Context context, int drawableType) {
        this.drawableType = drawableType;
        this.speedometerView = view;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Example: type 2 returns the dash drawable, while 3 or any value outside 0 to 2, such as
        // -1, falls to the dot.
        switch (drawableType) {
            case 0:
                {
                    float startAngle = SpeedometerView.START_ANGLE;
                    return ResourcesCompat.getDrawable(speedometerView.getResources(), DrawableIds.speedometer_bg, context.getTheme());
                }
            case 1:
                {
                    float startAngle = SpeedometerView.START_ANGLE;
                    return ResourcesCompat.getDrawable(speedometerView.getResources(), DrawableIds.speedometer_arrow, context.getTheme());
                }
            case 2:
                {
                    float startAngle = SpeedometerView.START_ANGLE;
                    return ResourcesCompat.getDrawable(speedometerView.getResources(), DrawableIds.speedometer_dash, context.getTheme());
                }
            default:
                {
                    float startAngle = SpeedometerView.START_ANGLE;
                    return ResourcesCompat.getDrawable(speedometerView.getResources(), DrawableIds.speedometer_dot, context.getTheme());
                }
        }
    }
}
