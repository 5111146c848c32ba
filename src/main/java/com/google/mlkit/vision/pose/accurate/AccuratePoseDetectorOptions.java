/*
 * Configures the accurate pose detector. Its builder takes the detector mode and executor through
 * the shared base builder, then build sets two model assets and wraps the builder in a new options
 * object.
 */
package com.google.mlkit.vision.pose.accurate;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.pose.PoseDetectorOptionsBase;

import java.util.concurrent.Executor;

/** Options to configure the accurate pose detector. */
public class AccuratePoseDetectorOptions extends PoseDetectorOptionsBase {
  /**
   * Use this class to create {@link AccuratePoseDetectorOptions} instances.
   */
  public static class Builder
      extends PoseDetectorOptionsBase.Builder<AccuratePoseDetectorOptions.Builder> {

    /**
     * Delegates to the base builder, whose type parameter is this Builder, so chained calls keep
     * this type.
     */
    @NonNull
    @Override
    public AccuratePoseDetectorOptions.Builder setDetectorMode(@DetectorMode int detectorMode) {
      return super.setDetectorMode(detectorMode);
    }

    @NonNull
    @Override
    public AccuratePoseDetectorOptions.Builder setExecutor(
        @NonNull Executor executor) {
      return super.setExecutor(executor);
    }

    /** Creates the {@link AccuratePoseDetectorOptions} instance from this builder. */
    @NonNull
    public AccuratePoseDetectorOptions build() {
      // Every build passes false and these two asset paths, person detector first and full
      // landmark detector second, to the inherited a.
      super.a(
              false,
              "mlkit_pose/pose_person_detector_f16.tflite",
              "mlkit_pose/pose_landmark_detector_full_f16.tflite");

      return new AccuratePoseDetectorOptions(this);
    }
  }

  /**
   * Private, so instances come only from Builder.build.
   */
  private AccuratePoseDetectorOptions(AccuratePoseDetectorOptions.Builder builder) {
    super(builder);
  }
}
