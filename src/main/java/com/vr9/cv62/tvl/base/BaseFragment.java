/*
 * Base of the tabs: onCreateView inflates getLayoutId without attaching it, binds ButterKnife to
 * that view and runs finishCreateView before returning the view, and onDestroyView unbinds. The
 * touch and click helpers call BaseActivity's static ones, so a tab and its screen share one
 * fast-click timer.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Every tab extends this: it inflates the layout, binds the views, then calls finishCreateView.
 */
public abstract class BaseFragment extends Fragment {
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The bound fields are ready here, but the view is not yet attached to the container.
        finishCreateView(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields when the view goes, even though the fragment object may live on.
        unbinder.unbind();
    }

    public void setStatusHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
    }

    public void addScaleTouch(View view) {
        BaseActivity.scaleOnTouch(view, 0.9f);
    }

    /**
     * The function tiles are large, so they shrink less.
     */
    public void addTileScaleTouch(View view) {
        BaseActivity.scaleOnTouch(view, 0.95f);
    }

    public boolean isFastClick() {
        return BaseActivity.isFastClick();
    }

    /**
     * Dark status-bar text, for tabs with a light top.
     */
    public void setBarForBlack() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
}
