package resources;

import com.gardatec.dortavio.R;

public abstract class DimenResources {
    public static final int size_3dp = R.dimen.size_3dp;
}
