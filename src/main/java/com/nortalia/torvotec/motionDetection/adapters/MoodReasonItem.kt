/*
 * Holds a mood reason's image id, text, display-text id, and its other-option and selection flags.
 */
package com.nortalia.torvotec.motionDetection.adapters

data class MoodReasonItem(var image: Int,
                          var text: String,
                          var displayText: Int,
                          var isOther: Boolean = false,
                          var isSelected: Boolean = false)
