/*
 * An immutable EventBus message: an int code plus an optional payload, which App posts as null.
 */
package app.popup.event;

/**
 * Posted through EventBus. Codes: 1 ads set up, 2 app in the foreground, 3 app in the background.
 */
public class MessageEvent {
    public final int code;
    public final Object data;

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }
}
