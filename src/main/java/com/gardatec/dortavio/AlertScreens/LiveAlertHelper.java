/*
 * Draws a five-bar volume indicator into a LinearLayout. Each call clears the container, inflates
 * one row per bar, sizes it from dp values converted to pixels, fills the bars below the volume
 * level and turns the rest gray. The fill drawable depends on the locked-out flag and on alertAge.
 */
package com.gardatec.dortavio.AlertScreens;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gardatec.dortavio.R;

import dortavio.core.analytics.util.DebugLogging;
import dortavio.core.analytics.util.LogType;

public class LiveAlertHelper {

    /**
     * Loop bounds for the bars, inclusive of the minimum and exclusive of the maximum, so five rows are added.
     */
    static int volumeMax = 5, volumeMin = 0;

    /**
     * Replaces the container's children with five bars. For example, volumeValue '3' (character
     * code 51) becomes 3, so bars 0 to 2 are filled and bars 3 and 4 are gray. Any other value of
     * 5 or more fills all five, and a negative value fills none.
     */
    public static void setVolumeUIAlertHistory(int volumeValue, LinearLayout llVolumeData, Context mapactivity, boolean islockedout, int alertAge, boolean margin) {
        DebugLogging.INSTANCE.logger("SetVolume","" + volumeValue,LogType.DEBUG);
        // Zero is raised to 1, so a zero volume still lights the first bar.
        if (volumeValue == 0) volumeValue = 1;
        try {
            llVolumeData.removeAllViews();
            Context context = llVolumeData.getContext();
            for (int i = volumeMin; i < volumeMax; i++) {
                // With a null parent the row's own layout params are dropped, so the params set
                // below are the only ones it gets.
                View row = LayoutInflater.from(mapactivity).inflate(R.layout.row_volume_view, null);

                int width = convertDpToPixel(2, context);
                int rightmargin = convertDpToPixel(3, context);
                int height = 0, topmargin = 0;
                // Heights grow by 2 dp per bar (7, 9, 11, 13, 15) while top margins shrink (32,
                // 29, 26, 22, 19). An index outside 0 to 4 would keep height 0.
                switch (i) {
                    case 0:
                        height = convertDpToPixel(7, context);
                        topmargin = convertDpToPixel(32, context);
                        break;
                    case 1:
                        height = convertDpToPixel(9, context);
                        topmargin = convertDpToPixel(29, context);
                        break;
                    case 2:
                        height = convertDpToPixel(11, context);
                        topmargin = convertDpToPixel(26, context);
                        break;
                    case 3:
                        height = convertDpToPixel(13, context);
                        topmargin = convertDpToPixel(22, context);
                        break;
                    case 4:
                        height = convertDpToPixel(15, context);
                        topmargin = convertDpToPixel(19, context);
                        break;
                }

                LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(width, height);
                lParam.gravity = Gravity.BOTTOM;

                if (i == 4) rightmargin = 0;

                if (margin)
                    lParam.setMargins(0, topmargin, rightmargin, 0);
                else
                    lParam.rightMargin = rightmargin;

                row.setLayoutParams(lParam);

                // Volume may arrive as an ASCII digit character
                switch (volumeValue) {
                    // This conversion runs on every pass. After the first pass the value is
                    // already 1 to 5, which matches no case, so it stays as it is.
                    case '1':
                        volumeValue = 1;
                        break;
                    case '2':
                        volumeValue = 2;
                        break;
                    case '3':
                        volumeValue = 3;
                        break;
                    case '4':
                        volumeValue = 4;
                        break;
                    case '5':
                        volumeValue = 5;
                        break;
                    default:
                        break;
                }
                // Locked-out filled bars use the white background. Otherwise alertAge 1 picks the
                // white volume drawable and any other age picks yellow.
                if (islockedout) {

                    if(i < volumeValue)
                        row.setBackgroundResource(R.drawable.tools_white_background);
                    else
                        row.setBackgroundResource(R.drawable.tools_volume_bg_gray);
                } else {
                    if(i < volumeValue){
                        if(alertAge == 1)
                            row.setBackgroundResource(R.drawable.tools_volume_bg_white);
                        else
                            row.setBackgroundResource(R.drawable.ic_volume_yellow);
                    }

                    else
                        row.setBackgroundResource(R.drawable.tools_volume_bg_gray);
                }

                llVolumeData.addView(row);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Scales by densityDpi / 160 and truncates toward zero. At 480 dpi, 7 dp becomes 21 px; at 420
     * dpi, 2 dp gives 5.25, which is returned as 5.
     */
    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        float scale = resources.getDisplayMetrics().densityDpi;
        float pixels = dp * (scale / 160f);
        return (int) pixels;
    }

}
