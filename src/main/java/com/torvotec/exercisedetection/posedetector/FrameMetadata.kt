/*
 * Holds a frame's width, height and rotation as read-only values. The private constructor means it
 * can only be built through Builder, whose setters return the builder for chaining and whose unset
 * fields stay 0.
 */
package com.torvotec.exercisedetection.posedetector

class FrameMetadata private constructor(val width: Int, val height: Int, val rotation: Int) {

    class Builder {
        private var width = 0
        private var height = 0
        private var rotation = 0

        fun setWidth(width: Int) = apply {
            this.width = width
        }

        fun setHeight(height: Int) = apply {
            this.height = height
        }

        fun setRotation(rotation: Int) = apply {
            this.rotation = rotation
        }

        fun build() = FrameMetadata(width, height, rotation)
    }
}
