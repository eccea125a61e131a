/*
 * Holds display text as either a character sequence or a string resource id, where -1 means no
 * resource, and writes it into a TextView. The string always takes priority over the resource. The
 * only constructor sets the string, so textRes stays -1 unless it is changed elsewhere.
 */
package app.ui;

import android.widget.TextView;

/**
 * Text given either as a string or as a string resource.
 */
public final class UiText {

    private CharSequence textString;
    private int textRes = -1;

    public UiText(String text) {
        this.textString = text;

    }

    /**
     * Apply text to the provided TextView.
     *
     * @param textView TextView.
     */
    public final void applyTextTo(TextView textView) {
        // A set string wins over the resource, and with neither set the view is cleared to empty
        // text; a null view is skipped in every branch.
        if (this.textString != null) {
            if (textView != null) {
                textView.setText(this.textString);
            }
        } else if (this.textRes != -1) {
            if (textView != null) {
                textView.setText(this.textRes);
            }
        } else if (textView != null) {
            textView.setText("");
        }
    }

    /**
     * Returns true only when text was shown. Visibility 0 is View.VISIBLE and 8 is View.GONE, so
     * with no text the view is hidden rather than cleared, and a null view just returns false.
     */
    public final boolean applyTextAndVisibility(TextView textView) {
        if (textView == null) {
            return false;
        } else if (this.textString != null) {
            textView.setText(this.textString);
            textView.setVisibility(0);
            return true;
        } else if (this.textRes != -1) {
            textView.setText(this.textRes);
            textView.setVisibility(0);
            return true;
        } else {
            textView.setVisibility(8);
            return false;
        }
    }
}
