/*
 * Declares an empty singleton object with no members.
 */
package com.nortalia.torvotec.stepsDetector

object SleepHelper {
}
