/*
 * Draws one translucent ring centred in the view, whose radius grows over time, driven by two
 * sources that both write currentRadius. A Timer started in each constructor adds one pixel every
 * timerPeriod milliseconds from a background thread and wraps to minRadius once maxRadius is
 * reached. startAnimation also runs a 2200 ms eased sweep from minRadius to maxRadius that
 * restarts itself until stopAnimation is called. Both bounds stay zero until setMinRadius sets
 * them. Stopping or detaching cancels the timer, and nothing here starts it again.
 */
package com.vr9.cv62.tvl.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Timer;
import java.util.TimerTask;

public class CircleView extends View {

    public int currentRadius; // 当前半径
    public int minRadius; // 最小半径
    public int maxRadius; // 最大半径
    public int strokeWidth = 20; // 圆环宽度
    public int screenWidth; // 屏幕宽度
    public int centerX, centerY;

    public Timer timer;
    public ValueAnimator animator;
    public boolean animating = false;
    public boolean looping = true;
    public int timerPeriod = 200; // 定时器执行间隔时间，单位毫秒

    public CircleView(Context context) {
        super(context);
        startTimer();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startTimer();
    }

    public void setMinRadius(float ratio) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        // screenWidth / 2 is integer division done before the ratio is applied. Example: width
        // 1080 and ratio 0.5 give minRadius 270 and maxRadius 540 - 20 + 270 = 790, so the sweep
        // covers 520 px.
        minRadius = (int) (screenWidth / 2 * ratio);
        maxRadius = screenWidth / 2 - strokeWidth + minRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#1Aa0c790"));

        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        // Adds 20 px plus up to 20 more that shrink as the ring grows. With currentRadius 270 and
        // maxRadius 790 this gives 270 + 20 + 520/790 * 20 ≈ 303.2, and at maxRadius the total
        // padding is exactly 20.
        float normalizedRadius = currentRadius + 20 + (float) (maxRadius - currentRadius) / maxRadius * 20;

        // Rings whose radius reaches half of 444 dp in pixels are skipped entirely rather than
        // clipped, so a large sweep vanishes before it ends.
        if (normalizedRadius < dpToPx(444)/2) {
            canvas.drawCircle(centerX, centerY, normalizedRadius, paint);
        }
    }

    public final int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public void startAnimation() {
        if (!animating) {
            animating = true;
            looping = true;

            PathInterpolator interpolator = new PathInterpolator(0.33f, 0f, 0.66f, 1f);
            animator = ValueAnimator.ofInt(minRadius, maxRadius);
            animator.setDuration(2200);
            animator.setInterpolator(interpolator);

            animator.addUpdateListener(animation -> {
                currentRadius = (int) animation.getAnimatedValue();
                invalidate();
            });

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // animating is cleared first so that the recursive startAnimation passes its
                    // guard and builds a fresh animator.
                    animating = false;
                    if (looping) {
                        startAnimation();
                    } else {
                        currentRadius = minRadius;
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            animator.start();
        }
    }

    public void stopAnimation() {
        // Does nothing when no sweep is running, so in that case the timer keeps ticking.
        if (animating) {
            animating = false;
            looping = false;

            clearAnimation();
            // A cancelled sweep still ends, and with looping off it does not restart.
            animator.cancel();

            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            currentRadius = minRadius;
            invalidate();
        }
    }

    /**
     * A view that leaves its window stops its sweep and its timer, which would otherwise run on
     * and hold it.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
        // Needed in addition to stopAnimation, which only cancels the timer when a sweep is
        // running.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public class RadiusTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own thread, hence postInvalidate instead of invalidate. Each
            // tick adds one pixel; reaching maxRadius resets the radius to minRadius without
            // requesting a redraw on that tick.
            if (currentRadius < maxRadius) {
                currentRadius++;
                postInvalidate();
            } else {
                currentRadius = minRadius;
            }
        }
    }

    public final void startTimer() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        // The starting radius is set before any bounds exist; the first tick, after timerPeriod,
        // compares it with maxRadius.
        currentRadius = 20;

        timer = new Timer();
        timer.schedule(new RadiusTask(), timerPeriod, timerPeriod);
    }
}
