package resources;

import com.gardatec.dortavio.R;

public abstract class StyleIds {
    public static final int CustomBottomSheetDialog = R.style.CustomBottomSheetDialog;
}
