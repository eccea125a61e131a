package app.resources4;

import com.gardatec.dortavio.R;

public abstract class LayoutIds {
    public static final int activity_remote_security_stream = R.layout.activity_remote_security_stream;
    public static final int dialog_continue_stream_buttons = R.layout.dialog_continue_stream_buttons;
    public static final int dialog_error_buttons = R.layout.dialog_error_buttons;
}
