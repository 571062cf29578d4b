/*
 * Called through SplashAdHelper.show when the splash step hands control onward.
 */
package app.popup;

public interface SplashSkipListener {
    void skipNextPager();
}
