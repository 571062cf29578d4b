/*
 * One method per privacy dialog button: agree, exit, browse only.
 */
package app.popup;

public interface PrivacyCallback {
    void onAgree();

    void onExit();

    void onBrowseOnly();
}
