/*
 * Reads its settings from the wheelSurfView attributes, takes further values through setters, and
 * draws the wheel in onDraw. The setters only store values, so a caller sets them and then calls
 * applyConfig to redraw. Drawing needs mTypeNum above zero and both mColors and mDeses set; until
 * then the view stays blank.
 */
package com.vr9.cv62.tvl.rotate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.vr9.cv62.tvl.R;

import app.wheel.rotate.view.listener.RotateListener;

import java.util.List;

/**
 * The wheel face: mTypeNum equal sectors from the top, clockwise, coloured from mColors in turn,
 * each with its text from mDeses. WheelSurfView turns it with setRotation.
 */
public class WheelSurfPanView extends View {
    /**
     * Used in turn by sector index, so with fewer colours than sectors the colours repeat.
     */
    public Integer[] mColors;
    /**
     * Sectors past the end of this array get no text.
     */
    public String[] mDeses;
    public Integer mHuanImgRes;
    public Integer mMainImgRes;
    public List mIcons;
    public int mMinTimes;
    public int mTextColor;
    public float mTextSize;
    public int mType;
    public int mVarTime;
    /**
     * Number of sectors; 0 comes from the attributes when none is given.
     */
    public int mTypeNum;
    public RotateListener rotateListener;
    /**
     * Allocated once, so onDraw creates no objects per frame.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public WheelSurfPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.wheelSurfView);
        try {
            // getTextArray returns null when the attribute is absent, leaving mDeses null.
            CharSequence[] deses = typedArray.getTextArray(R.styleable.wheelSurfView_wheelDeses);
            if (deses != null) {
                mDeses = new String[deses.length];
                for (int i = 0; i < deses.length; i++) {
                    mDeses[i] = deses[i].toString();
                }
            }
            // Both fall back to 0 when the attribute is absent.
            mHuanImgRes = typedArray.getResourceId(R.styleable.wheelSurfView_wheelHuanImg, 0);
            mMainImgRes = typedArray.getResourceId(R.styleable.wheelSurfView_wheelMainImg, 0);
            mTextColor = typedArray.getColor(R.styleable.wheelSurfView_wheelTextColor, Color.BLACK);
            // Defaults to 14 sp, converted to px for the current display.
            mTextSize = typedArray.getDimension(R.styleable.wheelSurfView_wheelTextSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            mTypeNum = typedArray.getInteger(R.styleable.wheelSurfView_wheelTypeNum, 0);
        } finally {
            // In finally, so the array is recycled even if a read throws.
            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTypeNum <= 0 || mColors == null || mDeses == null) {
            return;
        }
        // The wheel fits the shorter side, inside a square centered in the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        rect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Example: mTypeNum 4 gives a sweep of 90, so sector 0 spans -90 to 0 degrees, from the
        // top to the right-hand side. With three colours, sector 3 uses mColors[0].
        float sweep = 360f / mTypeNum;
        paint.setTextSize(mTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mTypeNum; i++) {
            // Canvas angles run clockwise from 3 o'clock because y grows downward, so -90 is the
            // top.
            float start = -90 + i * sweep;
            paint.setColor(mColors[i % mColors.length]);
            // useCenter true draws a filled wedge to the center, not just the arc.
            canvas.drawArc(rect, start, sweep, true, paint);
            if (i < mDeses.length) {
                // The text stands at 60% of the radius on the sector's middle line.
                double middle = Math.toRadians(start + sweep / 2);
                paint.setColor(mTextColor);
                // The text is centered on x, with its baseline at y. Example: radius 100 and a
                // sector middle of -45 degrees give an offset of about (42.4, -42.4), up and to
                // the right of the center.
                canvas.drawText(mDeses[i], centerX + (float) (radius * 0.6 * Math.cos(middle)),
                        centerY + (float) (radius * 0.6 * Math.sin(middle)), paint);
            }
        }
    }

    /**
     * Redraws with the values set.
     */
    public void applyConfig() {
        invalidate();
    }

    public void setmColors(Integer[] mColors) {
        this.mColors = mColors;
    }

    public void setmDeses(String[] mDeses) {
        this.mDeses = mDeses;
    }

    public void setmHuanImgRes(Integer mHuanImgRes) {
        this.mHuanImgRes = mHuanImgRes;
    }

    public void setmIcons(List mIcons) {
        this.mIcons = mIcons;
    }

    public void setmMainImgRes(Integer mMainImgRes) {
        this.mMainImgRes = mMainImgRes;
    }

    public void setmMinTimes(int mMinTimes) {
        this.mMinTimes = mMinTimes;
    }

    public void setmTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
    }

    public void setmTextSize(float mTextSize) {
        this.mTextSize = mTextSize;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public void setmVarTime(int mVarTime) {
        this.mVarTime = mVarTime;
    }

    public void setmTypeNum(int mTypeNum) {
        this.mTypeNum = mTypeNum;
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }
}
