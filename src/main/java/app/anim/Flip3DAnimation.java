/*
 * Builds a per-frame 3D turn for a view. Each frame, applyTransformation interpolates an angle and
 * a depth, runs them through an android.graphics.Camera to get a perspective matrix, and
 * re-centres that matrix on (centerX, centerY). The Camera is created in initialize, so the
 * framework must call initialize before the first applyTransformation; the constructor only stores
 * the fixed parameters and the screen density.
 */
package app.anim;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns the view about the Y axis through centerX/centerY, from fromDegrees to toDegrees. depthZ
 * moves it away from the camera: towards depthZ when reverse, back from it otherwise.
 */
public class Flip3DAnimation extends Animation {
    public final float fromDegrees;
    public final float toDegrees;
    public final float centerX;
    public final float centerY;
    public final float depthZ;
    public final boolean reverse;
    public final float density;
    public Camera camera;

    public Flip3DAnimation(Context context, float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.reverse = reverse;
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear in interpolatedTime: going from 0 to 90 degrees, t = 0.5 gives 45 degrees.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        Matrix matrix = t.getMatrix();
        // save and restore bracket the frame, so translate and rotate never pile up across frames.
        camera.save();
        // With depthZ 300, the depth goes from 300 at t=0 to 0 at t=1 when not reversed, and from
        // 0 to 300 when reversed.
        camera.translate(0.0f, 0.0f, depthZ * (reverse ? interpolatedTime : 1.0f - interpolatedTime));
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // The camera works in dp-sized units: scaling the perspective terms by density keeps the
        // turn from stretching the view on dense screens.
        float[] values = new float[9];
        matrix.getValues(values);
        values[Matrix.MPERSP_0] /= density;
        values[Matrix.MPERSP_1] /= density;
        matrix.setValues(values);
        // Pre moves the pivot to the origin before the camera matrix and post moves it back, so
        // the turn is about (centerX, centerY).
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
