/*
 * Draws a page-flip animation on an OpenGL ES 2.0 surface, with the view acting as its own
 * renderer in render-when-dirty mode, so a frame is drawn only after requestRender. Touch calls
 * pass finger positions first to the shared PageFlipModel and then to the current PageRenderer,
 * redrawing when the renderer reports a change. The renderer is swapped between a flat and a curl
 * implementation depending on whether the model holds a second page. A ReentrantLock guards the
 * renderer reference, which is used both by touch and handler calls and by the GL thread's draw
 * and surface callbacks.
 */
package com.eldezo.android.widget.pageflip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;

import flip.engine.gl.page.render.CurlPageRenderer;
import flip.engine.gl.page.render.PageFlipModel;
import flip.engine.gl.page.render.PageFlipException;
import flip.engine.gl.page.render.PageRenderer;
import flip.engine.gl.page.render.FlatPageRenderer;

import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class PageFlipView extends GLSurfaceView implements GLSurfaceView.Renderer {
    public int pageNo;
    public int animateDuration;
    public Handler handler;
    public PageFlipModel pageModel;
    public PageRenderer renderer;
    public ReentrantLock renderLock;

    public PageFlipView(Context context) {
        super(context);
        init(context);
    }

    public PageFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    /**
     * The handler is built first because each renderer is constructed with it; reversing these
     * steps would hand the renderer a null handler.
     */
    public final void init(Context context) {
        initHandler();

        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Falls back to 1000 for the duration and 10 mesh pixels when the preferences hold no
        // value.
        animateDuration = sharedPreferences.getInt("Duration", 1000);
        int pixelsOfMesh = sharedPreferences.getInt("MeshPixels", 10);
        sharedPreferences.getBoolean("PageMode", true);

        pageModel = new PageFlipModel(context);
        pageModel.setSemiPerimeterRatio(0.8f);
        pageModel.setShadowWidthOfFoldEdges(5f, 60f, 0.3f);
        pageModel.setShadowWidthOfFoldBase(5f, 80f, 0.4f);
        pageModel.setPixelsOfMesh(pixelsOfMesh);
        pageModel.enableAutoPage(true);

        // GLSurfaceView requires the client version to be set before setRenderer, so this call
        // must stay ahead of it.
        setEGLContextClientVersion(2);
        pageNo = 1;
        renderLock = new ReentrantLock();
        renderer = new FlatPageRenderer(context, pageModel, handler, pageNo);

        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * A move that the model says can start an animation is treated as a release, so the page
     * finishes flipping without waiting for the finger to lift. Otherwise the renderer sees the
     * move only if the model accepted it.
     */
    public void onFingerMove(float x, float y) {
        if (!pageModel.isAnimating()) {
            if (pageModel.canAnimate(x, y)) {
                onFingerUp(x, y);
            } else if (pageModel.onFingerMove(x, y)) {
                try {
                    renderLock.lock();
                    if (renderer != null) {
                        if (renderer.onFingerMove(x, y)) {
                            requestRender();
                        }
                    }
                } finally {
                    renderLock.unlock();
                }
            }
        }
    }

    /**
     * The stored duration is handed to the model here, so a change made through setAnimateDuration
     * takes effect from the next release.
     */
    public void onFingerUp(float x, float y) {
        if (!pageModel.isAnimating()) {
            pageModel.onFingerUp(x, y, animateDuration);
            try {
                renderLock.lock();
                if (renderer != null && renderer.onFingerUp(x, y)) {
                    requestRender();
                }
            } finally {
                renderLock.unlock();
            }
        }
    }

    /**
     * Nothing happens unless the model reports that the setting actually changed. A replacement
     * renderer is sized from the surface dimensions the model already holds, because no surface
     * callback follows the swap. A redraw is requested even when no swap occurs.
     */
    public void enableAutoPage(boolean enabled) {
        boolean changed = pageModel.enableAutoPage(enabled);
        Log.i("enableAutoPage", changed + "");
        if (changed) {
            try {
                renderLock.lock();
                if (pageModel.getSecondPage() != null
                        && renderer instanceof FlatPageRenderer) {
                    renderer.release();
                    renderer = new CurlPageRenderer(getContext(),
                            pageModel, handler, pageNo);
                    renderer.onSurfaceChanged(pageModel.getSurfaceWidth(),
                            pageModel.getSurfaceHeight());
                } else if (pageModel.getSecondPage() == null
                        && renderer instanceof CurlPageRenderer) {
                    renderer.release();
                    renderer = new FlatPageRenderer(getContext(),
                            pageModel, handler, pageNo);
                    renderer.onSurfaceChanged(pageModel.getSurfaceWidth(),
                            pageModel.getSurfaceHeight());
                }
                requestRender();
            } finally {
                renderLock.unlock();
            }
        }
    }

    public int getAnimateDuration() {
        return animateDuration;
    }

    public void setAnimateDuration(int animateDuration) {
        this.animateDuration = animateDuration;
    }

    public int getPixelsOfMesh() {
        return pageModel.getPixelsOfMesh();
    }

    /**
     * Presses are ignored while an animation runs or when the model has no first page.
     */
    public void onFingerDown(float x, float y) {
        if (!pageModel.isAnimating() && pageModel.getFirstPage() != null) {
            pageModel.onFingerDown(x, y);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        try {
            renderLock.lock();
            if (renderer != null) {
                renderer.onDrawFrame();
            }
        } finally {
            renderLock.unlock();
        }
    }

    /**
     * The model is updated before the renderer is chosen because the choice reads its second page.
     * The outgoing renderer's page number carries over to the new one. For example, 1920x1080 with
     * a second page selects the curl renderer, while 1080x1920 selects the flat one.
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        try {
            renderLock.lock();
            pageModel.onSurfaceChanged(width, height);
            int firstPageNo = renderer.getPageNo();
            if (pageModel.getSecondPage() != null
                    && width > height) {
                if (!(renderer instanceof CurlPageRenderer)) {
                    renderer.release();
                    renderer = new CurlPageRenderer(getContext(),
                            pageModel, handler, firstPageNo);
                }
            } else {
                if (!(renderer instanceof FlatPageRenderer)) {
                    renderer.release();
                    renderer = new FlatPageRenderer(getContext(),
                            pageModel, handler, firstPageNo);
                }
            }

            renderer.onSurfaceChanged(width, height);

        } catch (PageFlipException e) {
            Log.e("PageFlipView",
                    "Failed to run PageFlipFlipRender:onSurfaceChanged");
        } finally {
            renderLock.unlock();
        }
    }

    /**
     * Only the model is touched here, so the renderer lock is not taken.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        try {
            pageModel.onSurfaceCreated();
        } catch (PageFlipException e) {
            Log.e("PageFlipView",
                    "Failed to run PageFlipFlipRender:onSurfaceCreated");
        }
    }

    @SuppressLint("HandlerLeak")
    public final void initHandler() {
        // Message code 1 hands arg1 to the renderer's onEndedDrawing and redraws when that returns
        // true; any other code is ignored.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    try {
                        renderLock.lock();
                        if (renderer != null) {
                            if (renderer.onEndedDrawing(msg.arg1)) {
                                requestRender();
                            }
                        }
                    } finally {
                        renderLock.unlock();
                    }
                }
            }
        };
    }

    /**
     * Updates both the stored number used for future renderer swaps and the current renderer.
     */
    public void setmPageNo(int pageNo) {
        this.pageNo = pageNo;
        renderer.setPageNo(pageNo);
    }
}
