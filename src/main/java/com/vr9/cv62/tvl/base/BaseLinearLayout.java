/*
 * Base for rows built from a layout resource: the constructor inflates getLayout() into this
 * LinearLayout and binds the fields, so a subclass can use its views as soon as super returns.
 */
package com.vr9.cv62.tvl.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/**
 * A row that inflates getLayout() into itself and binds its views.
 */
public abstract class BaseLinearLayout extends LinearLayout {
    public Context context;

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // getLayout runs inside the superclass constructor, before the subclass's field
        // initialisers, so it must not depend on them. Attaching to this makes the layout's views
        // children of the row.
        LayoutInflater.from(context).inflate(getLayout(), this, true);
        ButterKnife.bind(this);
    }

    public abstract int getLayout();
}
