/*
 * Shows a tab page with two function tiles that only log an analytics event through
 * AdConfig.logEvent when tapped. getLayoutId names the layout fragment_c9. finishCreateView pads
 * the top for the status bar and adds the touch scale effect to both tiles.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.popup.AdConfig;

@SuppressLint("NonConstantResourceId")
public class FragmentC9 extends BaseFragment {
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        //修改上方间隙
        setStatusHeight(iv_screen);
        //添加触摸动画
        addTileScaleTouch(cl_function_one);
        addTileScaleTouch(cl_function_two);
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_two})
    public void onViewClicked(View view) {
        // A tap that isFastClick rejects logs nothing.
        if (isFastClick()) return;
        // The view id picks the event: function one or function two.
        switch (view.getId()) {
            case R.id.cl_function_one:
                AdConfig.logEvent(requireContext(), "点击功能1");
                break;
            case R.id.cl_function_two:
                AdConfig.logEvent(requireContext(), "点击功能2");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c9;
    }

}
