/*
 * Runs ML Kit pose detection on each frame passed in by VisionProcessorBase, classifies the pose,
 * and turns the outcome into listener callbacks. The detector's Task is chained to a continuation
 * on a dedicated single thread, which may smooth the pose and then classifies it. The base class
 * delivers the resulting pair to onSuccess on the main thread. onSuccess hands the pose to
 * Validator, whose callback drives invokeDetection.
 */
package com.torvotec.exercisedetection.posedetector

import android.content.Context
import com.nortalia.module.base.BaseApplication
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.pose.Pose
import com.google.mlkit.vision.pose.PoseDetection
import com.google.mlkit.vision.pose.PoseDetector
import com.google.mlkit.vision.pose.PoseDetectorOptionsBase
import com.torvotec.exercisedetection.posedetector.camerax.OnDetectionListener
import com.torvotec.exercisedetection.posedetector.classification.PoseClassifierProcessor
import com.torvotec.exercisedetection.posedetector.classification.PoseClassifyResult
import com.torvotec.exercisedetection.posedetector.filter.Filter
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class PoseDetectorProcessor
(
        private val context: Context,
        options: PoseDetectorOptionsBase,
        val onDetectionListener: OnDetectionListener
) : VisionProcessorBase<PoseDetectorProcessor.PoseWithClassification?>(context) {

    private val detector: PoseDetector = PoseDetection.getClient(options)

    // A single thread runs every classification call, so the lazily created classifier is only
    // ever touched from that one thread.
    private val classificationExecutor: Executor = Executors.newSingleThreadExecutor()

    private var poseClassifierProcessor: PoseClassifierProcessor? = null


    /**
     * Invoke detection event callbacks in this method
     *
     * @param poseWithClassification pose and its classification result
     * @param personDetected True if a person is detected in the preview.
     * @param isAtRightDistance True if the person is at the right distance.
     * */
    private fun invokeDetection(
        poseWithClassification: PoseWithClassification?,
        personDetected: Boolean,
        isAtRightDistance: Boolean
    ) {

        // Called before the exercise callback on every validated frame, including frames with no
        // repetition class.
        onDetectionListener.onPersonDetected(personDetected,isAtRightDistance)

        val repetitionClass = poseWithClassification?.classificationResult?.resultMap?.get("repetition")

        // The down and up states of an exercise report the same activity, with the class value
        // converted by toInt(). A missing result, a missing "repetition" entry or any other name
        // reports NO_MOVE with 0.
        when (repetitionClass?.name) {
            "squats_down" -> {
                onDetectionListener.onExerciseDetected(ExerciseActivities.SQUATS, repetitionClass.value.toInt())
            }
            "squats_up" -> {
                onDetectionListener.onExerciseDetected(ExerciseActivities.SQUATS, repetitionClass.value.toInt())
            }
            "pushups_down" -> {
                onDetectionListener.onExerciseDetected(ExerciseActivities.PUSHUPS, repetitionClass.value.toInt() )
            }
            "pushups_up" -> {
                onDetectionListener.onExerciseDetected(ExerciseActivities.PUSHUPS, repetitionClass.value.toInt())
            }
            else -> {
                onDetectionListener.onExerciseDetected(ExerciseActivities.NO_MOVE, 0)
            }
        }

    }

    // The base stop runs first: the scoped main-thread executor starts dropping pending callbacks
    // and new frames are refused before the detector client is closed.
    override fun stop() {
        super.stop()
        detector.close()
    }

    protected override fun detectInImage2(image: InputImage): Task<PoseWithClassification?> {
        // task.result throws if detection failed. That fails this continuation, and the error
        // reaches the base class's failure listener.
        return detector
                .process(image)
                .continueWith(
                        classificationExecutor,
                        { task: Task<Pose> ->
                            var pose = task.result


                            // Apply the low pass filter.
                            if (BaseApplication.loginModel?.companyId == 355) {
                                // The pose is filtered only when the logged-in model's companyId
                                // equals 355; otherwise the raw pose is classified.
                                pose = Filter.applyLowPassFilter(pose)
                            }


                            // Built on first use inside the continuation, so its construction also
                            // runs on the classification thread.
                            if (poseClassifierProcessor == null) {
                                poseClassifierProcessor = PoseClassifierProcessor(context)
                            }

                            val classificationResult = poseClassifierProcessor?.getPoseResult(pose)

                            // A null classification result makes the whole Task resolve to null,
                            // which onSuccess then ignores.
                            classificationResult?.let { PoseWithClassification(pose, it) }

                        }
                )
    }

    override fun onSuccess(results: PoseWithClassification?) {

        // Validator calls back synchronously from its constructor, so invokeDetection runs on this
        // main-thread listener. The Validator object itself is not kept.
        results?.pose?.let {
            Validator(it) { personDetected, isAtRightDistance ->
                invokeDetection(results, personDetected, isAtRightDistance)
            }
        }

    }

    override fun onFailure(e: Exception) {
    }

    class PoseWithClassification(val pose: Pose, val classificationResult: PoseClassifyResult)
}
