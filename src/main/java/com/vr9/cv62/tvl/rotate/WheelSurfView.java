/*
 * A square RelativeLayout that stacks a full-size WheelSurfPanView under a centred pointer image.
 * setConfig copies the set fields of a WheelConfig onto the pan view, then calls applyConfig.
 * setRotate turns only the pan view, so the pointer stays still. The RotateListener given to
 * setRotateListener is shared with the pan view and also receives pointer taps. In WheelConfig,
 * zero and null mean "leave the pan view's value as it is".
 */
package com.vr9.cv62.tvl.rotate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vr9.cv62.tvl.R;

import app.wheel.rotate.view.listener.RotateListener;

import java.util.List;

public class WheelSurfView extends RelativeLayout {


    /**
     * Both views are created in init, which every constructor calls, so they are non-null once the
     * view is built.
     */
    public WheelSurfPanView panView;
    public ImageView nodeView;


    public Context context;

    /**
     * Stays null until setRotateListener is called; pointer taps are ignored until then.
     */
    public RotateListener listener;

    public WheelSurfView(Context context) {
        super(context);
        init(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    // Measures square: the height spec is replaced by the measured width
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize(0, spec) gives the spec's size for EXACTLY and AT_MOST, and 0 for
        // UNSPECIFIED. For width EXACTLY 600 and height AT_MOST 900, this sets 600x900 just so
        // getMeasuredWidth reads 600. super then measures with 600 EXACTLY on both axes, and the
        // final size is 600x600. An UNSPECIFIED width gives 0x0.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childWidthMeasureSpec);
    }

    /**
     * Each value is applied only when it is non-null or non-zero, so zero cannot be pushed through
     * a config and earlier pan values stay. For new WheelConfig().setTypeNum(6), only typeNum
     * changes. applyConfig runs on every call, even when nothing was copied.
     */
    public void setConfig(WheelConfig config) {
        if (WheelConfig.getColors(config) != null) panView.setmColors(WheelConfig.getColors(config));
        if (WheelConfig.getDeses(config) != null) panView.setmDeses(WheelConfig.getDeses(config));
        if (WheelConfig.getHuanImgRes(config) != 0) panView.setmHuanImgRes(WheelConfig.getHuanImgRes(config));
        if (WheelConfig.getIcons(config) != null) panView.setmIcons(WheelConfig.getIcons(config));
        if (WheelConfig.getMainImgRes(config) != 0) panView.setmMainImgRes(WheelConfig.getMainImgRes(config));
        if (WheelConfig.getMinTimes(config) != 0) panView.setmMinTimes(WheelConfig.getMinTimes(config));
        if (WheelConfig.getTextColor(config) != 0) panView.setmTextColor(WheelConfig.getTextColor(config));
        if (WheelConfig.getTextSize(config) != 0) panView.setmTextSize(WheelConfig.getTextSize(config));
        if (WheelConfig.getType(config) != 0) panView.setmType(WheelConfig.getType(config));
        if (WheelConfig.getVarTime(config) != 0) panView.setmVarTime(WheelConfig.getVarTime(config));
        if (WheelConfig.getTypeNum(config) != 0) panView.setmTypeNum(WheelConfig.getTypeNum(config));
            panView.applyConfig();
    }


    /**
     * View rotation is in degrees about the pivot, which is the centre by default. Only panView
     * turns, so nodeView keeps pointing the same way.
     */
    public void setRotate(float angle) {
        if (panView != null) {
            panView.setRotation(angle);
        }
    }

    /**
     * The same listener goes to the pan view and into the field. The field is what the pointer's
     * click handler reads.
     */
    public void setRotateListener(RotateListener mListener) {
        panView.setRotateListener(mListener);
        listener = mListener;
    }

    /**
     * recycle sits in finally, so the TypedArray is returned even if the read throws. attrs also
     * reach the pan view through its constructor.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.wheelSurfView);
            try {
                typedArray.getResourceId(R.styleable.wheelSurfView_wheelMainImg, 0);
            } finally {
                typedArray.recycle();
            }
        }
        panView = new WheelSurfPanView(this.context, attrs);
        LayoutParams lp1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp1.addRule(CENTER_IN_PARENT);
        panView.setLayoutParams(lp1);
        // panView is added before nodeView, so the pointer is drawn on top and gets touches first
        // where the two overlap at the centre.
        addView(panView);

        nodeView = new ImageView(this.context);
        nodeView.setImageResource(R.mipmap.icon_node);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        nodeView.setLayoutParams(layoutParams);
        addView(nodeView);

        // The cast to ImageView holds because this listener is set only on nodeView.
        nodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNodeClick((ImageView) v);
                }
            }
        });

    }

    /**
     * A fluent holder read by setConfig. The static getters take the config as an argument. Only
     * type, typeNum, deses and colors have chained setters; the other public fields are assigned
     * directly. setConfig reads the values when it is called, so later edits take effect only on
     * the next setConfig.
     */
    public static final class WheelConfig {

        public int type;
        public int minTimes;
        public String[] deses;
        public Integer[] colors;
        public List<Bitmap> icons;
        public Integer mainImgRes;
        public Integer huanImgRes;
        public int typeNum;
        public float textSize;
        public int textColor;
        public int varTime;

        /**
         * These zeros are what setConfig treats as unset. deses, colors and icons start null,
         * which is also unset. The boxed image ids start at 0 so setConfig's comparison against 0
         * has a value to unbox.
         */
        public WheelConfig() {
            type = 0;
            minTimes = 0;
            mainImgRes = 0;
            huanImgRes = 0;
            typeNum = 0;
            textSize = 0;
            textColor = 0;
            varTime = 0;
        }


        public static Integer[] getColors(WheelConfig config) {
            return config.colors;
        }

        public static int getVarTime(WheelConfig config) {
            return config.varTime;
        }


        public static int getTypeNum(WheelConfig config) {
            return config.typeNum;
        }

        public static String[] getDeses(WheelConfig config) {
            return config.deses;
        }

        public static Integer getHuanImgRes(WheelConfig config) {
            return config.huanImgRes;
        }


        public static List getIcons(WheelConfig config) {
            return config.icons;
        }

        public static Integer getMainImgRes(WheelConfig config) {
            return config.mainImgRes;
        }

        public static int getMinTimes(WheelConfig config) {
            return config.minTimes;
        }

        public static int getTextColor(WheelConfig config) {
            return config.textColor;
        }

        public static float getTextSize(WheelConfig config) {
            return config.textSize;
        }

        public static int getType(WheelConfig config) {
            return config.type;
        }


        public final WheelConfig setType(int type) {
            this.type = type;
            return this;
        }

        public final WheelConfig setTypeNum(int typeNum) {
            this.typeNum = typeNum;
            return this;
        }


        public final WheelConfig setDeses( String[] deses) {
            this.deses = deses;
            return this;
        }

        public final WheelConfig setColors(Integer[] colors) {
            this.colors = colors;
            return this;
        }


        /**
         * Returns the same instance, not a copy, so the built config and the builder are one
         * object.
         */
        public final WheelConfig build() {
            return this;
        }


    }


}
