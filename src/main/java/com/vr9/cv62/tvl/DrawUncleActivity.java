/*
 * Runs a card drawing game. It reads the card count and the number of type 1 cards from the
 * Intent, builds the card list once the view has a size, and then moves the cards about on a
 * background thread while the view redraws. A tap is tested against the card bounds, and the card
 * it hits is removed and shown in a dialog at its position. The empty-pile tip appears once the
 * last card is gone. The cards list is shared by the shuffle thread and the UI thread, and both
 * lock on it.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.CardDrawBean;
import com.vr9.cv62.tvl.view.DrawUncleView;

import base.util.DensityUtil;
import app.popup.AdConfig;
import app.popup.DialogHelper;
import app.popup.SoundPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Card drawing screen. totalCards cards are scattered, and chosenCount of them are type 1.
 * Tapping a card removes it and shows its dialog.
 */
@SuppressLint("NonConstantResourceId")
public class DrawUncleActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.drawUncleView)
    public DrawUncleView drawUncleView;

    @BindView(R.id.tv_null_tips)
    public TextView tv_null_tips;

    /**
     * Without "total" or "num" in the Intent, these default to 2 cards with 1 of type 1.
     */
    public int totalCards;
    public int chosenCount;

    public List<CardDrawBean> cards;
    /**
     * These are set in setupCards and used both for the placement limits and for hit testing.
     */
    public int cardWidth, cardHeight;

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(iv_back);

        Intent intent = getIntent();
        totalCards = intent.getIntExtra("total", 2);
        chosenCount = intent.getIntExtra("num", 1);

        // Posting defers setupCards until drawUncleView has been laid out, so getHeight() returns
        // its real height.
        drawUncleView.post(new Runnable() {
            @Override
            public void run() {
                setupCards();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_draw_uncle;
    }

    @Override
    public void onBackPressed() {
        onExitRequested();
    }

    public final void onExitRequested() {
        // With no cards left the screen closes at once. Otherwise the user must confirm leaving.
        if (cards.size() == 0) {
            finish();
            return;
        }
        DialogHelper.showExitDialog(this, new DialogHelper.ExitListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
        switch (view.getId()) {
            case R.id.iv_back:
                onExitRequested();
                break;
        }
    }

    public final void setupCards() {
        // The posted runnable can run after the activity has started finishing, and setup is
        // skipped then.
        if (isFinishing()) {
            return;
        }

        cardWidth = DensityUtil.dpToPx(155);
        cardHeight = DensityUtil.dpToPx(200);

        // The usable range is where a card's top-left corner can sit with the whole card inside.
        // For example, a screen 1080 px wide with cardWidth 465 px gives usableWidth 615.
        int usableWidth = AdConfig.getScreenWidth(this) - cardWidth;
        int usableHeight = drawUncleView.getHeight() - cardHeight;
        // Fallback when the view is shorter than a card. It uses screen height minus the stored
        // "screenTopH" (0 if unset), minus DensityUtil.dpToPx(68), minus the card height.
        if (usableHeight < 0) {
            usableHeight = AdConfig.getScreenHeight(this) - PreferenceUtil.getInt("screenTopH", 0) - DensityUtil.dpToPx(68) - cardHeight;
        }

        cards = new ArrayList<>();
        for (int i = 0; i < totalCards; i++) {
            CardDrawBean bean = new CardDrawBean();
            // The first chosenCount cards are type 1 and the rest are type 0. The shuffle then
            // scatters them so list order is not visible.
            bean.setType(i < chosenCount ? 1 : 0);
            cards.add(bean);
        }
        drawUncleView.setCards(cards);

        // Taps closer than 200 ms apart are dropped.
        drawUncleView.setClickCallback((clickX, clickY) -> {
            if (isFastClick(200)) {
                return;
            }

            int clickIndex = -1;
            // Scanning from the end means that where cards overlap, the one with the highest index
            // wins. Points on an edge count as inside.
            for (int i = cards.size() - 1; i >= 0; i--) {
                int cardX = cards.get(i).getX();
                int cardY = cards.get(i).getY();
                if (clickX >= cardX && clickX <= cardX + cardWidth && clickY >= cardY && clickY <= cardY + cardHeight) {
                    clickIndex = i;
                    break;
                }
            }

            if (clickIndex != -1) {
                onCardClicked(clickIndex);
            }
        });

        // Cards are still moving when taps start to arrive, so a hit test uses the positions at
        // the time of the tap.
        shuffleCards(cards, usableWidth, usableHeight);
    }

    /**
     * Runs 51 passes (loop 0 to 50) on a new thread with a 60 ms sleep after each, so the scatter
     * lasts a little over 51 × 60 = 3060 ms.
     */
    public final void shuffleCards(List<CardDrawBean> list, int usableW, int usableH) {
        final Random random = new Random();

        Runnable runnable = () -> {
            for (int loop = 0; loop <= 50; loop++) {
                // A tap removes cards on the UI thread, so each pass holds the list while it
                // walks it.
                synchronized (list) {
                    for (int i = 0; i < list.size(); i++) {
                        final CardDrawBean bean = list.get(i);
                        // On the last pass, usableW 615, a previous x of 414 and a draw of 500
                        // give min(500, 615 - 414) = 201.
                        if (loop == 50) {
                            int xVal = random.nextInt(usableW);
                            int yVal = random.nextInt(usableH);
                            bean.setX(Math.min(xVal, usableW - bean.getX()));
                            bean.setY(Math.min(yVal, usableH - bean.getY()));
                        } else {
                            // Earlier passes pick a value below usableW - x. With usableW 615 and
                            // x 200 the new x is 0 to 414, so the cards jump about every 60 ms.
                            // nextInt needs a positive bound, so x must stay below usableW.
                            int xNew = random.nextInt(usableW - bean.getX());
                            int yNew = random.nextInt(usableH - bean.getY());
                            xNew = Math.min(xNew, usableW - bean.getX());
                            yNew = Math.min(yNew, usableH - bean.getY());
                            //避免负数影响
                            xNew = Math.max(0, xNew);
                            yNew = Math.max(0, yNew);
                            bean.setX(xNew);
                            bean.setY(yNew);
                        }
                        //执行 UI 更新
                        runOnUiThread(() -> drawUncleView.invalidate());
                    }
                }
                try {
                    Thread.sleep(60);
                } catch (InterruptedException e){
                    e.printStackTrace();
                }
            }
        };

        new Thread(runnable).start();
    }

    public final void onCardClicked(int index) {
        // Ignores an index that no longer fits the shrunken list.
        if (index >= cards.size()) {
            return;
        }
        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
        // Type and position are read before the removal, because remove shifts the later cards
        // down by one.
        int type = cards.get(index).getType();
        int currentX = cards.get(index).getX();
        int currentY = cards.get(index).getY();
        // Uses the same lock as the shuffle thread, so a card is never removed in the middle of a
        // pass.
        synchronized (cards) {
            cards.remove(index);
        }
        drawUncleView.setCards(cards);
        DialogHelper.showUncleDialog(this, type, currentX, currentY, new DialogHelper.AnimEndListener() {
            @Override
            public void end() {
                // Runs when the dialog's animation ends. The tip shows only if the removed card
                // was the last one.
                if (tv_null_tips != null && cards.size() == 0) {
                    tv_null_tips.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
