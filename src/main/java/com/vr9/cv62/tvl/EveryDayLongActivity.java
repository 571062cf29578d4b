/*
 * Shows one tall image in iv_src and sets the view's aspect ratio from the "width" and "height"
 * extras. On devices below Android 8, images more than five times taller than wide are decoded by
 * hand. If the decoded bitmap is taller than the device texture limit from getMaxImageHeight, it
 * is scaled down first, and otherwise the drawable resource is set directly.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

import app.popup.AdConfig;

/**
 * 功能该类是：长图详情
 */
@SuppressLint("NonConstantResourceId")
public class EveryDayLongActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_src)
    public ImageView iv_src;

    @Override
    public int getLayout() {
        return R.layout.activity_every_day_long;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        if (getIntent() != null) {
            int width = getIntent().getIntExtra("width", 0);
            int height = getIntent().getIntExtra("height", 0);
            int src = getIntent().getIntExtra("src", 0);
            showLongImage(width, height, src);
        }

    }

    /**
     * 显示长图-图片比例为 width：height
     */
    public final void showLongImage(int width, int height, int src) {
        // The cast needs iv_src to sit directly in a ConstraintLayout; the ratio set below works
        // only through these params.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_src.getLayoutParams();
        layoutParams.dimensionRatio = width + ":" + height;
        // This is integer division, so the branch needs height of at least six times width: 100 by
        // 650 gives 6 and takes it, while 100 by 599 gives 5 and does not.
        if (height / width > 5 && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {//宽高比大于1:5并且小于Android 8
            Bitmap resource = BitmapFactory.decodeResource(getResources(), src);
            int maxImageHeight = getMaxImageHeight();
            Bitmap bitmap = resource;
            if (resource.getHeight() > maxImageHeight) {
                //按原宽高比缩放，高度取最大高度
                int newWidth = maxImageHeight * resource.getWidth() / resource.getHeight();
                bitmap = AdConfig.scaleBitmap(resource, newWidth, maxImageHeight);
            } else {
                bitmap = resource;
            }
            iv_src.setImageBitmap(bitmap);
        } else {
            iv_src.setImageResource(src);
        }
        // The params are set back after the image is chosen, so the new dimensionRatio takes
        // effect.
        iv_src.setLayoutParams(layoutParams);
    }

    /**
     * 获取ImageView最大高度
     */
    public final int getMaxImageHeight() {
        int maxHeight = 0;
        // On API 24 and above the limit comes from getMaxTextureSize, and on older versions from
        // getMaxTextureSizeLegacy.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            maxHeight = AdConfig.getMaxTextureSize();
        } else {
            maxHeight = AdConfig.getMaxTextureSizeLegacy();
        }
        // If the query gives 0, a fixed limit of 4096 pixels is used instead.
        if (maxHeight == 0) {
            maxHeight = 16384 / 4;
        }
        return maxHeight;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
