/*
 * Stand-in for ML Kit's InputImage. com.google.mlkit:vision-common is served, but its InputImage reports each image
 * through ML Kit's context, which only ML Kit's content provider starts, once a process; Robolectric starts a new
 * application for each test, and the provider's second start throws. This one keeps the frame for the pose detector
 * stand-in (com.google.mlkit.vision.pose).
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

public class InputImage {
    private final Image mediaImage;

    private InputImage(Image mediaImage) {
        this.mediaImage = mediaImage;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        // ML Kit keeps rotationDegrees; this stub drops it.
        return new InputImage(image);
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        // The bitmap is dropped; ML Kit keeps it for detection.
        return new InputImage(null);
    }

    public static InputImage fromByteBuffer(ByteBuffer byteBuffer, int width, int height, int rotationDegrees,
                                            int format) {
        return new InputImage(null);
    }

    /** The camera's image that this was made from, or null for a bitmap or a buffer. */
    public Image getMediaImage() {
        return mediaImage;
    }
}
