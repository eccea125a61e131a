package app.resources7;

import com.gardatec.dortavio.R;

/**
 * Holds the styleable attributes of the speedometer view.
 */
public abstract class StyleableResources {
    public static final int[] SpeedometerView = R.styleable.SpeedometerView;
    public static final int SpeedometerView_speed = R.styleable.SpeedometerView_speed;
    public static final int SpeedometerView_speedLimit = R.styleable.SpeedometerView_speedLimit;
    public static final int SpeedometerView_isUsaSpeedLimit = R.styleable.SpeedometerView_isUsaSpeedLimit;
}
