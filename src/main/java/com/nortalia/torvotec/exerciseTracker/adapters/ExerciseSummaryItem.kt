/*
 * Holds the image resource, title and description for one summary row.
 */
package com.nortalia.torvotec.exerciseTracker.adapters

data class ExerciseSummaryItem(var imageRes:Int, var title:String, var description:String)
