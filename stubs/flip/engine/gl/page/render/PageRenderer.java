// Stand-in for the page-flip engine's renderer base: keeps the page number and answers from
// the model's state; nothing is drawn (no GL), so the view's handler is never sent a message.
package flip.engine.gl.page.render;

import android.content.Context;
import android.os.Handler;

public abstract class PageRenderer {

    protected final PageFlipModel pageFlipModel;
    protected int pageNo;

    public PageRenderer(Context context, PageFlipModel model, Handler handler, int pageNo) {
        pageFlipModel = model;
        this.pageNo = pageNo;
    }

    public void onDrawFrame() {
    }

    public void onSurfaceChanged(int width, int height) {
    }

    /**
     * A redraw is wanted while the page follows the finger.
     */
    public boolean onFingerMove(float x, float y) {
        return true;
    }

    /**
     * A flip the model started turns to the next page; a redraw is wanted then.
     */
    public boolean onFingerUp(float x, float y) {
        if (pageFlipModel.isAnimating()) {
            pageNo++;
            return true;
        }
        return false;
    }

    /**
     * Another frame is wanted while the flip still runs.
     */
    public boolean onEndedDrawing(int what) {
        return pageFlipModel.isAnimating();
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Nothing to free: no GL objects are made.
     */
    public void release() {
    }
}
