// Stand-in for the layer library's listener holder: only the three callback interfaces that
// AnyLayer's callers implement.
package per.goweii.anylayer;

import android.view.View;

/**
 * Declares only the click, dismiss and data-binding callback interfaces, with no other members.
 */
public class LayerManager {

    public interface OnLayerClickListener {
        void onClick(AnyLayer anyLayer, View v);
    }

    public interface OnLayerDismissListener {
        void onDismissing(AnyLayer anyLayer);

        void onDismissed(AnyLayer anyLayer);
    }

    public interface IDataBinder {
        void bind(AnyLayer anyLayer);
    }
}
