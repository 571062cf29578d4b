// Stand-in for the layer library's dialog builder: a small working replacement that lays a
// full-size FrameLayout over the activity's decor view, puts the content in it by gravity,
// wires the clicks and closes on back or a touch outside the content where allowed.
package per.goweii.anylayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AnyLayer {

    private static final class Click {
        final int viewId;
        final LayerManager.OnLayerClickListener listener;
        final boolean dismiss;

        Click(int viewId, LayerManager.OnLayerClickListener listener, boolean dismiss) {
            this.viewId = viewId;
            this.listener = listener;
            this.dismiss = dismiss;
        }
    }

    private final Activity activity;
    private final List<Click> clicks = new ArrayList<>();
    private int contentLayoutId;
    private View content;
    private boolean cancelableOnClickKeyBack = true;
    private boolean cancelableOnTouchOutside = true;
    private int gravity = Gravity.CENTER;
    private Drawable background;
    private LayerManager.OnLayerDismissListener dismissListener;
    private LayerManager.IDataBinder dataBinder;
    // The layer while it is shown, null before show and after dismiss.
    private FrameLayout layer;

    private AnyLayer(Activity activity) {
        this.activity = activity;
    }

    public static AnyLayer with(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return new AnyLayer((Activity) context);
    }

    public AnyLayer contentView(int layoutId) {
        contentLayoutId = layoutId;
        content = null;
        return this;
    }

    public AnyLayer contentView(View view) {
        content = view;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        background = new ColorDrawable(color);
        return this;
    }

    public AnyLayer backgroundDrawable(Drawable drawable) {
        background = drawable;
        return this;
    }

    public AnyLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AnyLayer onClick(int viewId, LayerManager.OnLayerClickListener listener) {
        clicks.add(new Click(viewId, listener, false));
        return this;
    }

    /**
     * The listener runs first, then the layer is dismissed.
     */
    public AnyLayer onClickToDismiss(int viewId, LayerManager.OnLayerClickListener listener) {
        clicks.add(new Click(viewId, listener, true));
        return this;
    }

    public AnyLayer onLayerDismissListener(LayerManager.OnLayerDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public AnyLayer bindData(LayerManager.IDataBinder binder) {
        dataBinder = binder;
        return this;
    }

    public void show() {
        if (layer != null) {
            return;
        }
        layer = new FrameLayout(activity);
        layer.setBackground(background);
        if (content == null) {
            // Inflated against the layer so the root keeps its own layout params.
            content = LayoutInflater.from(activity).inflate(contentLayoutId, layer, false);
        }
        ViewGroup.LayoutParams own = content.getLayoutParams();
        FrameLayout.LayoutParams params;
        if (own instanceof ViewGroup.MarginLayoutParams) {
            params = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) own);
        } else if (own != null) {
            params = new FrameLayout.LayoutParams(own);
        } else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.gravity = gravity;
        // A clickable content keeps its own taps from reaching the layer's outside-touch click.
        if (!content.isClickable()) {
            content.setClickable(true);
        }
        layer.addView(content, params);

        for (Click click : clicks) {
            content.findViewById(click.viewId).setOnClickListener(v -> {
                click.listener.onClick(this, v);
                if (click.dismiss) {
                    dismiss();
                }
            });
        }
        layer.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) {
                dismiss();
            }
        });
        // The back key is always consumed; it closes the layer only where allowed.
        layer.setFocusable(true);
        layer.setFocusableInTouchMode(true);
        layer.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && cancelableOnClickKeyBack) {
                dismiss();
            }
            return true;
        });

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layer.requestFocus();
        if (dataBinder != null) {
            dataBinder.bind(this);
        }
    }

    public void dismiss() {
        if (layer == null) {
            return;
        }
        FrameLayout shown = layer;
        layer = null;
        if (dismissListener != null) {
            dismissListener.onDismissing(this);
        }
        ViewGroup parent = (ViewGroup) shown.getParent();
        if (parent != null) {
            parent.removeView(shown);
        }
        if (dismissListener != null) {
            dismissListener.onDismissed(this);
        }
    }

    /**
     * Looks in the content; it still answers after dismiss (onDismissed callers use it).
     */
    public <V extends View> V getView(int id) {
        return content == null ? null : content.findViewById(id);
    }
}
