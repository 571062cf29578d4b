/*
 * Paints one decoded bitmap for each CardDrawBean, using the card's x and y as the top-left
 * corner, and reports taps by position. The bitmap is decoded once in the constructor and reused
 * for every card. A press counts as a tap when the finger lifts close to where it went down. The
 * callback receives the down point and does its own hit-testing against the cards.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.CardDrawBean;

import java.util.ArrayList;
import java.util.List;

public class DrawUncleView extends View {

    public final Paint paint = new Paint();
    public final Bitmap uncleBitmap;
    public ClickCallback clickCallback;
    public int downX;
    public int downY;
    public List<CardDrawBean> cards = new ArrayList<>();

    public DrawUncleView(Context context) {
        this(context, null);
    }

    public DrawUncleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        Resources res = context.getResources();
        uncleBitmap = BitmapFactory.decodeResource(res, R.mipmap.icon_uncle_bg);
    }

    public void setCards(List<CardDrawBean> cards) {
        // Keeps the caller's list itself, so later changes to it show on the next redraw. A null
        // list makes onDraw throw.
        this.cards = cards;
        invalidate();//需要主动刷新
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (CardDrawBean cardDrawBean : cards) {
            canvas.drawBitmap(uncleBitmap, cardDrawBean.getX(), cardDrawBean.getY(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // Both axes must move less than 40 px. Down at (100,100) with up at (130,90) is a
                // tap; up at (140,100) is not.
                boolean isClick = Math.abs(downX - upX) < 40 && Math.abs(downY - upY) < 40;
                if (clickCallback != null && isClick) {
                    clickCallback.onPointClick(downX, downY);
                }
                break;
        }
        // Returning true for every action, including DOWN, is what makes this view receive the
        // matching UP.
        return true;
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public interface ClickCallback {
        void onPointClick(int x, int y);
    }
}
