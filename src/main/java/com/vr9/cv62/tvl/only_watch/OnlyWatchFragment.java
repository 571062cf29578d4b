/*
 * Fragment that picks one of two headers from App's isBrowseOnly flag. In browse-only mode it
 * shows cl_top. Otherwise it shows cl_top_two and hides the back icon when MainActivity hosts it.
 * Taps are first filtered by isFastClick. Connect restarts SplashActivity and closes the host,
 * base opens OnlyAboutActivity, and back closes the host.
 */
package com.vr9.cv62.tvl.only_watch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class OnlyWatchFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.cl_top)
    public ConstraintLayout cl_top;
    @BindView(R.id.cl_top_two)
    public ConstraintLayout cl_top_two;

    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);


        // Which header shows is decided once, at view creation; a later change to isBrowseOnly
        // needs the view recreated.
        if (App.getInstance().isBrowseOnly){
            cl_top.setVisibility(View.VISIBLE);
            cl_top_two.setVisibility(View.GONE);
        }else{
            cl_top_two.setVisibility(View.VISIBLE);
            cl_top.setVisibility(View.GONE);
            // The fragment can sit in MainActivity or OnlyWatchActivity; only under MainActivity
            // is back hidden. INVISIBLE rather than GONE keeps the icon's space, so the rest of
            // cl_top_two does not shift.
            if(requireActivity() instanceof MainActivity){
                iv_back.setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick({R.id.tv_base, R.id.tv_connect,R.id.iv_back})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // requireActivity is whichever activity hosts the fragment, so connect closes that
            // host after starting the splash screen.
            case R.id.tv_connect:
                startActivity(new Intent(requireContext(), SplashActivity.class));
                requireActivity().finish();
                break;

            case R.id.tv_base:
                startActivity(new Intent(requireContext(), OnlyAboutActivity.class));
                break;
            // iv_back falls through into default, which only breaks, so it behaves as if it had
            // its own break.
            case R.id.iv_back:
                requireActivity().finish();
            default:
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_only_watch;
    }


}
