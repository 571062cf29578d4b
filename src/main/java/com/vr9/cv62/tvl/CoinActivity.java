package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

import base.util.DensityUtil;
import app.anim.Flip3DAnimation;
import app.popup.DialogHelper;
import app.popup.SoundPlayer;

import java.util.Random;

/**
 * Coin flip screen. A 3D flip spins the coin, and the face showing when it stops is the result.
 */
@SuppressLint("NonConstantResourceId")
public class CoinActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_again)
    public TextView tv_again;
    @BindView(R.id.iv_coin)
    public ImageView iv_coin;
    @BindView(R.id.tv_coin_result)
    public TextView tv_coin_result;
    /**
     * spinning blocks a new spin mid-flight. rotation carries over between spins, so each flip
     * starts from the angle the last one ended on.
     */
    public boolean spinning;
    public boolean frontSide = true;
    public float rotation;

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(iv_back);
        addScaleTouch(tv_again);
        startSpin();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_coin;
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    public final void showExitDialog() {
        DialogHelper.showExitDialog(this, new DialogHelper.ExitListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_again})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
        switch (view.getId()) {
            case R.id.iv_back:
                showExitDialog();
                break;
            case R.id.tv_again:
                startSpin();
                break;
        }
    }

    /**
     * Ignored while a spin is running. The result text and the again button stay hidden until the
     * last animation frame.
     */
    public final void startSpin() {
        if (spinning) return;
        spinning = true;
        tv_coin_result.setVisibility(View.INVISIBLE);
        tv_again.setVisibility(View.INVISIBLE);
        float centerX = DensityUtil.dpToPx(164) / 2.0f;
        float centerY = DensityUtil.dpToPx(164) / 2.0f;
        final float start = rotation;
        // This is true for 100..199, which is 100 of the 200 values, so either face is as likely.
        boolean sameFace = new Random().nextInt(200) >= 100;
        // 1440 is four full turns and lands on the same face; the extra 180 lands on the other
        // face. Starting from 0, the end is 1440 or 1620.
        final float end = rotation + 1440 + (sameFace ? 0 : 180);
        Flip3DAnimation flip3DAnimation = new Flip3DAnimation(this, start, end, centerX, centerY, 0, true);
        flip3DAnimation.setDuration(1200 );
        flip3DAnimation.setFillAfter(true);
        // A one-element array lets the anonymous interpolator set the flag, so the end actions run
        // only once.
        final boolean[] ended = {false};
        flip3DAnimation.setInterpolator(new LinearInterpolator() {
            /**
             * Maps a value representing the elapsed fraction of an animation to a value that represents
             * the interpolated fraction. This interpolated value is then multiplied by the change in
             * value of an animation to derive the animated value at the current elapsed animation time.
             *
             * @param input A value between 0 and 1.0 indicating our current point in the animation
             *              where 0 represents the start and 1.0 represents the end
             * @return The interpolation value. This value can be more than 1.0 for interpolators which
             * overshoot their targets, or less than 0 for interpolators that undershoot their targets.
             */
            @Override
            public float getInterpolation(float input) {
                // The interpolator also serves as a per-frame callback. It tracks the current
                // angle so the face image can swap mid-flip.
                rotation = start + (end - start) * input;

                if (input == 1 && !ended[0]) {
                    ended[0] = true;
                    rotation = end;

                    spinning = false;
                    SoundPlayer.getInstance().playRawSound(R.raw.coin_scroll_result);
                    // The views may already be unbound by the time the final frame arrives.
                    if (tv_coin_result != null) {
                        tv_coin_result.setVisibility(View.VISIBLE);
                    }
                    if (tv_again != null) {
                        tv_again.setVisibility(View.VISIBLE);
                    }
                }

                updateCoinSide(rotation);
                return super.getInterpolation(input);
            }
        });

        iv_coin.startAnimation(flip3DAnimation);
    }

    public final void updateCoinSide(float angle) {
        if (isFinishing()) return;
        // Reduces the angle into [0, 360) for non-negative angles. For example, 1620 becomes 180
        // (back) and 1440 becomes 0 (front).
        float normalized = angle - (((int) (angle / 360)) * 360);
        // Exactly 90 or 270 counts as back.
        boolean isFront = normalized < 90 || normalized > 270;
        // The views are touched only when the side changes, not on every frame.
        if (frontSide != isFront) {
            frontSide = !frontSide;
            tv_coin_result.setText(frontSide ? "正面" : "背面");
            iv_coin.setImageResource(frontSide ? R.mipmap.icon_coin_s : R.mipmap.icon_coin_n2);
        }
    }
}
