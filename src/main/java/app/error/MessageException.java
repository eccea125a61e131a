package app.error;

import com.gardatec.dortavio.R;

/** Exception carrying an optional message resource id, message text and cause. */
public class MessageException extends Exception {

    private final Integer messageResId;
    private final String messageText;
    private final Throwable throwable;

    public static final int $stable;

    static {
        $stable = 8;
    }

    // Bits of defaultsMask clear the resource id (1), the text (2) and the cause (4).
    // The default id applies unless bit 1 is set. For example, mask 5 (1|4) clears the id and
    // the cause but keeps the text.
    public MessageException(String messageText, Throwable throwable, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : Integer.valueOf(R.string.services_something_went_wrong),
                (defaultsMask & 2) != 0 ? null : messageText,
                (defaultsMask & 4) != 0 ? null : throwable);
    }

    public MessageException(String messageText, Throwable throwable) {
        this(messageText, throwable, 0);
    }

    // Masking happens before this call, so getMessage and getCause match the stored fields.
    public MessageException(Integer messageResId, String messageText, Throwable throwable) {
        super(messageText, throwable);
        this.messageResId = messageResId;
        this.messageText = messageText;
        this.throwable = throwable;
    }

    public Integer getMessageResId() {
        return messageResId;
    }

    public String getMessageText() {
        return messageText;
    }
}
