/*
 * Dialog subclass that only forwards the Context to Dialog's constructor.
 */
package app.video;

import android.app.Dialog;
import android.content.Context;

public final class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
    }
}
