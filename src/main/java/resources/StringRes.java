package resources;

import com.gardatec.dortavio.R;

public abstract class StringRes {
    public static final int ghz = R.string.ghz;
}
