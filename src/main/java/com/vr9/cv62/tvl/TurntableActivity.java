/*
 * Spins a prize wheel whose sectors come from the dash-separated content extra. initView splits
 * the extra and configures the wheel with padded labels. Tapping start runs spinRunnable on a
 * Handler, which advances the angle frame by frame using a per-step angle and delay from
 * AdConfig.getSpinParams until the random step count runs out, while five CircleView rings animate
 * alongside. isSpinning blocks a second start until the last frame, and both back routes go
 * through an exit confirmation dialog.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.rotate.WheelSurfView;
import com.vr9.cv62.tvl.view.CircleView;

import app.popup.AdConfig;
import app.popup.DialogHelper;
import app.popup.SoundPlayer;

import java.util.Random;

@SuppressLint("NonConstantResourceId")
public class TurntableActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.wheelSurfView)
    public WheelSurfView wheelSurfView;
    @BindView(R.id.circleView)
    public CircleView circleView;
    @BindView(R.id.tv_start)
    public TextView tv_start;
    public String[] entries;
    /**
     * evenColors colours the wheel when the entry count is even, oddColors when it is odd.
     */
    public Integer[] evenColors = new Integer[]{Color.parseColor("#FFCC66"), Color.parseColor("#FFE786")};
    public Integer[] oddColors = new Integer[]{Color.parseColor("#FFCC66"), Color.parseColor("#FFE786"), Color.parseColor("#FFAD66")};

    @BindView(R.id.circleView2)
    public CircleView circleView2;
    @BindView(R.id.circleView3)
    public CircleView circleView3;
    @BindView(R.id.circleView4)
    public CircleView circleView4;
    @BindView(R.id.circleView5)
    public CircleView circleView5;
    /**
     * True from startSpin until the final frame of spinRunnable; onViewClicked uses it to ignore
     * start taps mid-spin and to skip the ring animations when no spin began.
     */
    public boolean isSpinning;

    public Handler handler = new Handler();

    /**
     * angleStep and frameDelay are overwritten on every frame from getSpinParams before being
     * read, so these initial values don't affect a spin.
     */
    public int angleStep = 8;
    public int remainingSteps;
    public int frameDelay = 15;
    /**
     * Never reset, so each spin continues from the angle where the previous one stopped.
     */
    public int currentAngle;

    @Override
    public int getLayout() {
        return R.layout.activity_turntable;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        addScaleTouch(iv_back);
        addScaleTouch(tv_start);

        // Entries are separated by "-", so "A-B-C" gives three sectors. With no content, entries
        // stays null and start does nothing.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
            // split drops trailing empty strings, so "A-B-" gives two entries, while "A--B" keeps
            // an empty middle entry.
            entries = getIntent().getStringExtra("content").split("-");
        }

        applyWheelConfig();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Removes pending frames so the spin stops along with the activity.
            handler.removeCallbacks(spinRunnable);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_start})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before the click sound plays.
        if (isFastClick()) return;
        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
        switch (view.getId()) {
            case R.id.iv_back:
                confirmExit();
                break;

            case R.id.tv_start:
                if (isSpinning) return;
                startSpin();
                // Without content no spin starts, so the rings stay still too.
                if (!isSpinning) return;
                // Each ring starts from a larger minimum radius, from 0 up to 0.8 in steps of 0.2.
                circleView.setMinRadius(0);
                circleView.startAnimation();

                circleView2.setMinRadius(0.2f);
                circleView2.startAnimation();
                circleView3.setMinRadius(0.4f);
                circleView3.startAnimation();
                circleView4.setMinRadius(0.6f);
                circleView4.startAnimation();
                circleView5.setMinRadius(0.8f);
                circleView5.startAnimation();
                break;


        }
    }

    public final void startSpin() {
        if (entries == null || entries.length == 0) return;
        isSpinning = true;


        Random random = new Random();

        // 随机产生旋转步数（200～259）
        remainingSteps = 200 + random.nextInt(60);

        // Any pending frame is removed before posting, so only one frame chain runs.
        handler.removeCallbacks(spinRunnable);
        handler.post(spinRunnable);
    }

    public Runnable spinRunnable = new Runnable() {
        @Override
        public void run() {
            --remainingSteps;
            // Index 0 of getSpinParams gives the rotation added this frame and index 1 the delay
            // in ms before the next frame; both depend on how many steps remain.
            angleStep = AdConfig.getSpinParams(remainingSteps)[0];
            frameDelay = AdConfig.getSpinParams(remainingSteps)[1];
            currentAngle += angleStep;

            // Once the activity is finishing, the chain ends without rotating or rescheduling,
            // though the step and angle updates above have already happened.
            if (isFinishing()) return;
            wheelSurfView.setRotate(currentAngle);

            if (remainingSteps > 0) {
                handler.postDelayed(spinRunnable, frameDelay);
            } else {
                SoundPlayer.getInstance().playRawSound(R.raw.turntable_result);
                isSpinning = false;
                circleView.stopAnimation();
                circleView2.stopAnimation();
                circleView3.stopAnimation();
                circleView4.stopAnimation();
                circleView5.stopAnimation();
            }
        }
    };

    public final void applyWheelConfig() {
        // spaceOutText rewrites entries in place, so the wheel receives the padded labels.
        if (entries == null || entries.length == 0) return;

        // 在大转盘初始化前调用
        for (int i = 0; i < entries.length; i++) {
            entries[i] = spaceOutText(entries[i]);
        }
        WheelSurfView.WheelConfig config;
        // Both branches build the same config except for the colour array: two colours for an even
        // count, three for an odd one.
        if (entries.length % 2 == 0) {
            config = new WheelSurfView.WheelConfig();
            config.setColors(evenColors);
            config.setDeses(entries);
            config.setType(1);
            config.setTypeNum(entries.length);
            config.build();
        } else {
            config = new WheelSurfView.WheelConfig();
            config.setColors(oddColors);
            config.setDeses(entries);
            config.setType(1);
            config.setTypeNum(entries.length);
            config.build();
        }
        wheelSurfView.setConfig(config);
    }

    public final void confirmExit() {
        // The activity closes only when DialogHelper invokes this callback.
        DialogHelper.showExitDialog(this, () -> {
            finish();
        });
    }

    /**
     * Interleaves spaces and adds one leading space: "ABC" becomes "A B C " and then " A B C".
     * With 5 entries it gets 2 more leading spaces, with 4 entries 4 more. It reads entries.length,
     * so entries must already be set. An empty entry makes substring(0, -1) throw.
     */
    public final String spaceOutText(String name) {
        int length = name.length();
        char[] spaced = new char[length * 2];
        for (int i = 0, j = 0; i < length; i++, j = i * 2) {
            spaced[j] = name.charAt(i);
            spaced[j + 1] = ' ';
        }
        name = new String(spaced);
        name = " " + name.substring(0, name.length() - 1);
        if (entries.length == 5) {
            name = "  "+name;
        }
        if (entries.length == 4) {
            name = "    "+name;
        }
        return name;
    }
}
