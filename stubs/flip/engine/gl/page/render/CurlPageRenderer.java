// Stand-in for the page-flip engine's two-page renderer: the base renderer's state, nothing
// drawn.
package flip.engine.gl.page.render;

import android.content.Context;
import android.os.Handler;

public class CurlPageRenderer extends PageRenderer {

    public CurlPageRenderer(Context context, PageFlipModel model, Handler handler, int pageNo) {
        super(context, model, handler, pageNo);
    }
}
