/*
 * A callback that receives the ImageView of a tapped node.
 */
package app.wheel.rotate.view.listener;

import android.widget.ImageView;

public interface RotateListener {
    void onNodeClick(ImageView nodeView);
}
