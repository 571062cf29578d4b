// Stand-in for the swipe-back layout: a plain holder of the gesture switch, nothing swipes.
package me.imid.swipebacklayout.lib;

/**
 * Unlike the library's SwipeBackLayout, which is a FrameLayout, this one is no view.
 */
public class SwipeBackLayout {

    private boolean enableGesture = true;

    public SwipeBackLayout() {
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }
}
