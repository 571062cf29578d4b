// Stand-in for the page-flip engine's one-page renderer: the base renderer's state, nothing
// drawn.
package flip.engine.gl.page.render;

import android.content.Context;
import android.os.Handler;

public class FlatPageRenderer extends PageRenderer {

    public FlatPageRenderer(Context context, PageFlipModel model, Handler handler, int pageNo) {
        super(context, model, handler, pageNo);
    }
}
