/*
 * Gives every screen one start-up sequence: onCreate sets getLayout as content, binds views with
 * ButterKnife, creates the ImmersionBar, runs the subclass's initView, applies the bar and finally
 * calls the initAnylayerShow hook. onDestroy unbinds and unregisters from EventBus. The touch
 * helpers attach listeners that return false, so views keep their own click handling. isFastClick
 * keeps a single static timestamp that BaseFragment also uses. A screen gets EventBus messages
 * only after createEventBus, and onMessageEvent passes each one to the stored listener on the main
 * thread.
 */
package com.vr9.cv62.tvl.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.vr9.cv62.tvl.R;

import app.popup.SoundPlayer;
import app.popup.event.MessageEvent;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every screen extends this: it sets the layout, binds the views and applies the status bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Time of the last click that isFastClick let through, shared by all screens.
     */
    public static long lastClickTime;
    public ImmersionBar mImmersionBar;
    /**
     * Set by onCreate; onDestroy calls unbind on it, which clears the view fields ButterKnife
     * filled.
     */
    public Unbinder unbinder;
    public final SwipeBackLayout swipeBackLayout = new SwipeBackLayout();
    /**
     * Receives every MessageEvent once createEventBus has run.
     */
    public OnEventBusListener eventBusListener;
    /**
     * Touch-down point of the last touch on any EditText given addTouchSound; all such fields on
     * one screen share it.
     */
    public int downX, downY;

    /**
     * Layout resource given to setContentView before any binding.
     */
    public abstract int getLayout();

    /**
     * Called after the views are bound and before the status bar is applied.
     */
    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before bind, because ButterKnife looks the views up in the content set here.
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        // Created before initView so a screen can change it, applied after so the change counts.
        mImmersionBar = ImmersionBar.with(this);
        initView(savedInstanceState);
        mImmersionBar.init();
        initAnylayerShow();
    }

    /**
     * Runs once the screen is set up.
     */
    public void initAnylayerShow() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    /**
     * Gives the spacer at the top of a screen the status bar's height.
     */
    public void setStatusHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The view must already have layout params, meaning it was inflated inside a parent; the
        // height is in px.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
    }

    public void addScaleTouch(View view) {
        scaleOnTouch(view, 0.9f);
    }

    /**
     * The view shrinks to scale while pressed and springs back when let go; the click still goes
     * through.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void scaleOnTouch(View view, float scale) {
        // Returning false leaves the event unconsumed, so the view's own press and click handling
        // still run; both animations last 100 ms.
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(scale).scaleY(scale).setDuration(100).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                    break;
            }
            return false;
        });
    }

    /**
     * Plays the click sound on a tap, a touch that moves less than 40 px on each axis.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void addTouchSound(EditText editText) {
        // A touch that ends in ACTION_CANCEL plays nothing. Example: down at (100, 200) and up at
        // (130, 210) moves 30 and 10, both under 40, so the sound plays; up at (150, 200) moves 50
        // and plays nothing.
        editText.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (Math.abs(downX - (int) event.getX()) < 40 && Math.abs(downY - (int) event.getY()) < 40) {
                        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
                    }
                    break;
            }
            // False keeps the EditText's own focus and cursor handling.
            return false;
        });
    }

    /**
     * Uses a 500 ms window.
     */
    public static boolean isFastClick() {
        return isFastClick(500);
    }

    /**
     * True when the last accepted click came less than ms ago; only accepted clicks are timed.
     */
    public static boolean isFastClick(int ms) {
        // Example with ms 500: an accepted click at 1000 sets lastClickTime. A tap at 1300 gives
        // 300 < 500, so it returns true and the time stays 1000. A tap at 1600 gives 600, so it
        // returns false and the time becomes 1600. The first call sees lastClickTime 0 and is
        // accepted.
        long now = System.currentTimeMillis();
        if (now - lastClickTime < ms) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public void hideEditInput() {
        // The decor view's window token closes the keyboard whichever field has focus.
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public void createEventBus(OnEventBusListener listener) {
        // Stored before registering, so onMessageEvent never runs before the listener is set.
        eventBusListener = listener;
        EventBus.getDefault().register(this);
    }

    public void postEventBus(int code, Object data) {
        EventBus.getDefault().post(new MessageEvent(code, data));
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the listener may touch views whichever
     * thread posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        eventBusListener.onMessageEvent(messageEvent);
    }

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent messageEvent);
    }
}
