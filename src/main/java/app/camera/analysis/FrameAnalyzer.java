/*
 * Receives each camera analysis frame and passes it, unchanged, to the camera manager's static
 * forwarding method together with the manager given at construction, while the other analyzer
 * hooks keep CameraX's default behavior.
 */
package app.camera.analysis;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.torvotec.heartratetracker.camera.CameraXManager;

public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
    /**
     * Final, so the target manager is fixed for this analyzer's lifetime.
     */
    public final CameraXManager cameraManager;

    public FrameAnalyzer(CameraXManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    public final void analyze(ImageProxy proxy) {
        // The manager is passed explicitly because the forwarding method is static.
        CameraXManager.forwardPreviewFrame(this.cameraManager, proxy);
    }

    // The remaining overrides delegate to the library's default implementations.
    @Override
    public int getTargetCoordinateSystem() {
        return ImageAnalysis.Analyzer.super.getTargetCoordinateSystem();
    }

    @Override
    public Size getDefaultTargetResolution() {
        return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
    }

    @Override
    public void updateTransform(Matrix matrix) {
        ImageAnalysis.Analyzer.super.updateTransform(matrix);
    }
}
