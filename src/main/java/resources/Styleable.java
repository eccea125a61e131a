package resources;

import com.gardatec.dortavio.R;

/**
 * Attribute sets of the app's own views and the indexes of their attributes.
 */
public final class Styleable {
    public static final int[] OutlinedBoxWithHint = R.styleable.OutlinedBoxWithHint;
    public static final int OutlinedBoxWithHint_hint = R.styleable.OutlinedBoxWithHint_hint;
}
