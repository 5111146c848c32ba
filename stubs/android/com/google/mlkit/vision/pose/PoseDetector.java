/*
 * Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection is not served): the detector, without a model.
 * The camera's frame says what the camera sees: a frame whose image is a GivenPose is answered with the landmarks that
 * it gives; any other frame with a pose without landmarks, as ML Kit answers when no one is in view. Like ML Kit it
 * answers on a thread of its own, or on the executor of the options.
 */
package com.google.mlkit.vision.pose;

import android.graphics.PointF;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PoseDetector implements Closeable {

    /** A camera image that shows a person: the position of each landmark, at the index of its type. */
    public interface GivenPose {
        PointF[] getLandmarks();
    }

    private final ExecutorService ownExecutor;
    private final Executor executor;

    PoseDetector(PoseDetectorOptionsBase options) {
        ownExecutor = options.executor == null ? Executors.newSingleThreadExecutor() : null;
        executor = options.executor == null ? ownExecutor : options.executor;
    }

    public Task<Pose> process(InputImage image) {
        Image frame = image.getMediaImage();
        return Tasks.call(executor, () -> new Pose(frame instanceof GivenPose
                ? ((GivenPose) frame).getLandmarks() : new PointF[0]));
    }

    @Override
    public void close() {
        if (ownExecutor != null) ownExecutor.shutdown();
    }
}
