/*
 * Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection is not served; see PoseDetector): the options
 * that AccuratePoseDetectorOptions builds on.
 */
package com.google.mlkit.vision.pose;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.Executor;

public abstract class PoseDetectorOptionsBase {
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;

    @Retention(RetentionPolicy.CLASS)
    @IntDef({STREAM_MODE, SINGLE_IMAGE_MODE})
    public @interface DetectorMode {
    }

    final Executor executor;

    protected PoseDetectorOptionsBase(Builder<?> builder) {
        executor = builder.executor;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        private int detectorMode = STREAM_MODE;
        private Executor executor;

        public B setDetectorMode(@DetectorMode int detectorMode) {
            // The mode is never read here; ML Kit's STREAM_MODE tracks a person across frames,
            // SINGLE_IMAGE_MODE detects each image afresh.
            this.detectorMode = detectorMode;
            return (B) this;
        }

        public B setExecutor(Executor executor) {
            this.executor = executor;
            return (B) this;
        }

        /** Names the models of the detector: the stand-in has none to load. */
        protected void a(boolean preferGpu, String personDetectorModel, String landmarkDetectorModel) {
        }
    }
}
