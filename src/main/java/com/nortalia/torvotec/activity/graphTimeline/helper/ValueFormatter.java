package com.nortalia.torvotec.activity.graphTimeline.helper;

/**
 * The charts' value formatter as this package's formatters, markers and charts name it.
 */
public abstract class ValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
}
