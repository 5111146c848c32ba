/*
 * Holds one vote count per class name for a single pose. PoseClassifier adds the votes, and
 * readers ask for one class, the set of classes or the leading one.
 */
package com.torvotec.exercisedetection.posedetector.classification

/**
 * The confidence of each pose class for one pose. A class that was never given counts 0.
 */
class ClassificationResult {
    private val classConfidences = HashMap<String, Float>()

    /**
     * A live view of the map's keys, so later puts show up in it.
     */
    fun getAllClasses(): Set<String> = classConfidences.keys

    fun getClassConfidence(className: String): Float = classConfidences[className] ?: 0f

    fun putClassConfidence(className: String, confidence: Float) {
        classConfidences[className] = confidence
    }

    /**
     * "" when no class was given.
     */
    fun getMaxConfidenceClass(): String = classConfidences.maxByOrNull { it.value }?.key ?: ""
}
