// Stand-in for the page-flip engine's model: a plain stand-in that keeps the mesh size, the
// surface size, the pages' areas and the touch and animation state, and draws nothing (no GL),
// so the settings that only shape the drawing are not kept.
package flip.engine.gl.page.render;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;

public class PageFlipModel {

    private int pixelsOfMesh;
    private int surfaceWidth;
    private int surfaceHeight;
    // A page is the area it takes on the surface; null while there is no surface (or, for the
    // second page, while the surface is not landscape).
    private Rect firstPage;
    private Rect secondPage;
    private boolean fingerDown;
    // Uptime at which the running flip ends; 0 when none ran.
    private long animationEnd;

    public PageFlipModel(Context context) {
    }

    public void setSemiPerimeterRatio(float ratio) {
    }

    public void setShadowWidthOfFoldEdges(float min, float max, float alpha) {
    }

    public void setShadowWidthOfFoldBase(float min, float max, float alpha) {
    }

    public void setPixelsOfMesh(int pixels) {
        pixelsOfMesh = pixels;
    }

    public int getPixelsOfMesh() {
        return pixelsOfMesh;
    }

    /**
     * Returns whether auto-page mode is now on.
     */
    public boolean enableAutoPage(boolean enable) {
        return enable;
    }

    public boolean isAnimating() {
        return SystemClock.uptimeMillis() < animationEnd;
    }

    /**
     * True when a finger is down and (x, y) lies on a page, so a release there turns it.
     */
    public boolean canAnimate(float x, float y) {
        return fingerDown && !isAnimating() && (onPage(firstPage, x, y) || onPage(secondPage, x, y));
    }

    public void onFingerDown(float x, float y) {
        fingerDown = true;
    }

    /**
     * True when the page follows the finger: a finger is down and no flip runs.
     */
    public boolean onFingerMove(float x, float y) {
        return fingerDown && !isAnimating();
    }

    /**
     * A release after a finger down starts a flip that lasts duration ms.
     */
    public void onFingerUp(float x, float y, int duration) {
        if (fingerDown) {
            fingerDown = false;
            animationEnd = SystemClock.uptimeMillis() + duration;
        }
    }

    public Rect getFirstPage() {
        return firstPage;
    }

    public Rect getSecondPage() {
        return secondPage;
    }

    public int getSurfaceWidth() {
        return surfaceWidth;
    }

    public int getSurfaceHeight() {
        return surfaceHeight;
    }

    /**
     * A new surface: pages and touch state start over until its size is known.
     */
    public void onSurfaceCreated() throws PageFlipException {
        firstPage = null;
        secondPage = null;
        fingerDown = false;
        animationEnd = 0;
    }

    /**
     * A landscape surface holds two pages side by side, otherwise one page fills it.
     */
    public void onSurfaceChanged(int width, int height) throws PageFlipException {
        if (width <= 0 || height <= 0) {
            throw new PageFlipException("bad surface size " + width + "x" + height);
        }
        surfaceWidth = width;
        surfaceHeight = height;
        if (width > height) {
            firstPage = new Rect(0, 0, width / 2, height);
            secondPage = new Rect(width / 2, 0, width, height);
        } else {
            firstPage = new Rect(0, 0, width, height);
            secondPage = null;
        }
    }

    private static boolean onPage(Rect page, float x, float y) {
        return page != null && page.contains((int) x, (int) y);
    }
}
