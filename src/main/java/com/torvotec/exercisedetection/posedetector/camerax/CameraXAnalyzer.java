/*
 * Adapts a Kotlin function that takes an ImageProxy to CameraX's ImageAnalysis.Analyzer interface
 * by passing each frame, together with the stored function, to CameraXUseCase.dispatchAnalysis.
 */
package com.torvotec.exercisedetection.posedetector.camerax;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraXAnalyzer implements ImageAnalysis.Analyzer {

    public final Function1<ImageProxy, Unit> analyzerFunction;

    public CameraXAnalyzer(Function1<ImageProxy, Unit> analyzerFunction) {
        this.analyzerFunction = analyzerFunction;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        CameraXUseCase.dispatchAnalysis(this.analyzerFunction, imageProxy);
    }
}
