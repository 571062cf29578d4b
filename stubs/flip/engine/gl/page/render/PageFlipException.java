// Stand-in for the page-flip engine's checked error, thrown by the model's surface calls.
package flip.engine.gl.page.render;

public class PageFlipException extends Exception {

    public PageFlipException(String message) {
        super(message);
    }
}
