package com.torvotec.exercisedetection.posedetector;

import android.graphics.Bitmap;
import android.os.Build.VERSION_CODES;

import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/** An interface to process images. */
public interface VisionImageProcessor {

  /** Processes a Bitmap image. */
  void processBitmap(Bitmap bitmap);

  /** Processes ByteBuffer image data. */
  void processByteBuffer(ByteBuffer data, FrameMetadata frameMetadata);

  /** Processes ImageProxy image data. */
  @RequiresApi(VERSION_CODES.KITKAT)
  void processImageProxy(ImageProxy image);

  /** Stops the processor. */
  void stop();
}
