/*
 * Shows three AnyLayer dialogs (a notification prompt, an exit confirmation and a card reveal) and
 * runs the card reveal's chain of animations. UncleCardBinder moves the card from a position the
 * caller gives to a spot centered horizontally and 41% of the way down the free height.
 * CardInterpolator watches that move and starts a 3D flip when the move ends. SpinInterpolator
 * watches the flip: it swaps the card face at halfway, and at the end it shows the tip and a
 * spinning light. Both interpolators act as progress callbacks, and the static sFlipStarted flag,
 * cleared in bind, stops the flip from starting twice.
 */
package app.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;

import base.util.DensityUtil;
import app.anim.Flip3DAnimation;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class DialogHelper {

    /**
     * CardInterpolator reads this to tell whether the flip has already started for the current
     * card.
     */
    public static boolean isFlipStarted() {
        return sFlipStarted;
    }

    /**
     * Returns its argument unchanged, so the call can also serve as a value.
     */
    public static boolean setFlipStarted(boolean flipStarted) {
        sFlipStarted = flipStarted;
        return flipStarted;
    }

    // Cleared when the card is bound, set once the card reaches the center so the flip starts only once
    public static boolean sFlipStarted;

    /**
     * The back key does not close this dialog; only its two buttons do. The update button opens
     * notification settings through AdConfig and then dismisses.
     */
    public static void showNotifyDialog(Activity activity) {
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_jupsh_layout)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.cl_90000))
                .onClick(R.id.btn_update, (layer, v) -> {
                    AdConfig.openNotifySettings(activity);
                    layer.dismiss();
                })
                .onClick(R.id.iv_data_error_close, (layer, v) -> layer.dismiss())
                .show();
    }


    /**
     * left and top are the card's starting margins, passed to UncleCardBinder. A type of 1 selects
     * icon_uncle_s_mirror and the result sound; any other value selects icon_uncle_n_mirror.
     * animEndListener fires once, when the move ends and just before the flip. Neither back nor an
     * outside tap closes the dialog, so in this builder tv_select_know is the only dismiss.
     */
    public static void showUncleDialog(Activity activity, final int type, int left, int top, AnimEndListener animEndListener) {
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_uncle_animal)
                .cancelableOnClickKeyBack(false)
                .cancelableOnTouchOutside(false)
                .gravity(Gravity.FILL)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.black_cc))
                .onLayerDismissListener(new LayerManager.OnLayerDismissListener() {
                    @Override
                    public void onDismissing(AnyLayer anyLayer) {
                    }

                    @Override
                    public void onDismissed(AnyLayer anyLayer) {
                        // The light's rotation repeats forever and the flip keeps its end state,
                        // so both are cleared when the layer goes away.
                        ImageView img = anyLayer.getView(R.id.iv_select_card);
                        ImageView light = anyLayer.getView(R.id.iv_light);
                        img.clearAnimation();
                        light.clearAnimation();

                    }
                })
                .bindData(new UncleCardBinder(top, left, activity, animEndListener, type))
                .onClickToDismiss(R.id.tv_select_know, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
                    }
                })
                .show();
    }

    /**
     * 退出弹窗
     */
    public static void showExitDialog(Context context, ExitListener exitListener) {
        // Confirm dismisses the layer first and then calls exitListener.onConfirm; cancel only
        // dismisses. Both buttons play the click sound.
        AnyLayer.with(context)
                .contentView(R.layout.dialog_exit)
                .cancelableOnClickKeyBack(false)
                .cancelableOnTouchOutside(false)
                .backgroundColorInt(ContextCompat.getColor(context, R.color.cl_90000))
                .onClick(R.id.tv_exit, (layer, v) -> {
                    SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
                    layer.dismiss();
                    exitListener.onConfirm();
                })
                .onClick(R.id.tv_cancel, (layer, v) -> {
                    SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
                    layer.dismiss();
                })
                .show();
    }

    /**
     * Binds the card view and moves it to the center of the screen
     */
    public final static class UncleCardBinder implements LayerManager.IDataBinder {

        /**
         * leftMargin is used as given, while bind adds further offsets to topOffset.
         */
        private final int leftMargin;
        private final Activity activity;
        private final AnimEndListener endListener;
        private final int cardType;
        private final int topOffset;

        public UncleCardBinder(int top, int left, Activity activity, AnimEndListener end, int type) {
            topOffset = top;
            leftMargin = left;
            this.activity = activity;
            endListener = end;
            cardType = type;
        }

        @Override
        public void bind(AnyLayer anyLayer) {
            // Reset for each newly bound card so that CardInterpolator starts the flip again for
            // this one.
            setFlipStarted(false);
            // The starting top margin adds the caller's top, the stored screenTopH value (0 if it
            // was never stored) and 68 dp.
            int topMargin = topOffset + PreferenceUtil.getInt("screenTopH", 0) + DensityUtil.dpToPx(68.0f);
            ImageView img = anyLayer.getView(R.id.iv_select_card);
            TextView tv_tip = anyLayer.getView(R.id.tv_select_know);
            ImageView light = anyLayer.getView(R.id.iv_light);
            ConstraintLayout.LayoutParams lps = ((ConstraintLayout.LayoutParams) img.getLayoutParams());
            lps.leftMargin = leftMargin;
            lps.topMargin = topMargin;
            img.setLayoutParams(lps);
            int screenWidth = AdConfig.getScreenWidth(activity);
            int screenHeight = AdConfig.getScreenHeight(activity);
            int centerBoxWidth = DensityUtil.dpToPx(155.0f);
            int centerBoxHeight = DensityUtil.dpToPx(200.0f);
            // The target is a 155×200 dp box: centered horizontally, and 41% of the leftover
            // height from the top. Multiplying before dividing keeps integer precision. Example: a
            // 1080×2340 px screen at density 3 gives a 465×600 box, so endLeftMargin = 615/2 = 307
            // and endTopMargin = 1740*41/100 = 713.
            int endLeftMargin = (screenWidth - centerBoxWidth) / 2;
            int endTopMargin = (screenHeight - centerBoxHeight) * 41 / 100;
            // Translation is relative to the margins just set, so adding these deltas lands the
            // card on the target; with leftMargin 100, differX is 207.
            int differX = (endLeftMargin - leftMargin);
            int differY = (endTopMargin - topMargin);
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(img, "translationX", 0, differX);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(img, "translationY", 0, differY);
            animatorX.setDuration(500);
            animatorY.setDuration(500);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(animatorX).with(animatorY);
            // AnimatorSet hands its interpolator to both child animators, so the same
            // CardInterpolator sees the end of the X move and of the Y move; the sFlipStarted
            // check turns the second one into a no-op.
            animatorSet.setInterpolator(new CardInterpolator(this, differX, differY, img, tv_tip, light));
            animatorSet.start();


        }
    }


    /**
     * Keeps the motion linear and uses the end of the move as a trigger; it keeps the binder and
     * the views for the flip and for SpinInterpolator.
     */
    public static class CardInterpolator extends LinearInterpolator {

        private final UncleCardBinder cardBinder;
        private final int endX;
        private final int endY;
        private final ImageView img;
        private final TextView tv_tip;
        private final ImageView light;

        public CardInterpolator(UncleCardBinder cardBinder, int endX, int endY, ImageView img, TextView tv_tip, ImageView light) {
            this.cardBinder = cardBinder;
            this.endX = endX;
            this.endY = endY;
            this.img = img;
            this.tv_tip = tv_tip;

            this.light = light;
        }

        @Override
        public float getInterpolation(float input) {
            // The final frame passes exactly 1.0. The flag makes endListener and the flip run once
            // for each bound card, even though two animators report the end.
            if (input == 1.0f && !isFlipStarted()) {
                setFlipStarted(true);
                cardBinder.endListener.end();
                float centerX = DensityUtil.dpToPx(155.0f) / 2f;
                float centerY = DensityUtil.dpToPx(200.0f) / 2f;
                // The pivot is in the card's own coordinates: half the 155×200 dp card, at density
                // 3 that is 232.5 and 300 px.
                Flip3DAnimation anim = new Flip3DAnimation(cardBinder.activity, 0, 180, centerX, centerY, 0, true);
                anim.setDuration(1100);
                anim.setFillAfter(true);
                // Each flip gets a fresh two-slot array: slot 0 marks the face swap and slot 1 the
                // end effects, so each happens once.
                anim.setInterpolator(new SpinInterpolator(CardInterpolator.this, new boolean[]{false, false}));
                img.startAnimation(anim);
            }
            // 派生LinearInterpolator，加上此句话，使得动画按照匀速进行，而非默认的先快后慢
            return super.getInterpolation(input);
        }
    }

    /**
     * Watches the flip's progress, and the stepsDone array is its only changing state.
     */
    public static class SpinInterpolator extends LinearInterpolator {
        private final CardInterpolator outCard;
        private final boolean[] stepsDone;

        public SpinInterpolator(CardInterpolator out, boolean[] done) {
            this.outCard = out;
            this.stepsDone = done;
        }

        @Override
        public float getInterpolation(float input) {
            // The first call past halfway swaps the image. Because this is an if-else, a call that
            // first crosses 0.5 at exactly 1.0 only swaps the face, and the end branch then needs
            // another call at 1.0.
            if (!stepsDone[0] && input > 0.5f) {
//                旋转到50 % 的时候，切换到另一张图片，不然会有镜像现象。
                stepsDone[0] = true;

                // Skips view updates once the activity is finishing.
                if (!outCard.cardBinder.activity.isFinishing()) {
                    outCard.img.setImageResource(outCard.cardBinder.cardType == 1 ? R.mipmap.icon_uncle_s_mirror : R.mipmap.icon_uncle_n_mirror);
                }
            } else if (input == 1.0f) {
                if (!outCard.cardBinder.activity.isFinishing()) {
//                    翻转结束
                    if (!stepsDone[1]) {
                        stepsDone[1] = true;
//                            播放背景光环闪烁，给出提示语
                        if (outCard.cardBinder.cardType == 1) {
                            SoundPlayer.getInstance().playRawSound(R.raw.uncle_result);
                        }
                        outCard.tv_tip.setVisibility(View.VISIBLE);
                        outCard.light.setVisibility(View.VISIBLE);
                        // The light turns one full circle about its own center every 7 s and
                        // restarts forever, until onDismissed clears it.
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setDuration(7000);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        rotateAnimation.setRepeatMode(Animation.RESTART);
                        outCard.light.startAnimation(rotateAnimation);
                    }
                }
            }
            // 派生LinearInterpolator，加上此句话，使得动画按照匀速进行，而非默认的先快后慢
            return super.getInterpolation(input);
        }
    }


    /**
     * Called once per card, when the move ends and the flip begins.
     */
    public interface AnimEndListener {
        void end();
    }

    /**
     * Called after the confirm button has dismissed the exit dialog.
     */
    public interface ExitListener {
        void onConfirm();
    }
}
