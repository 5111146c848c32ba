/*
 * Builds the Google Fit read permissions the app asks for: steps, aggregated steps, activity
 * segments, weight, height and sleep segments. The same options are used when revoking access on
 * unsubscribe.
 */
package com.nortalia.torvotec.fitTracker.deviceSelection

import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

/*
    USES ADD DATA TYPE TO GET DATA FROM GOOGLE FIT SDK
 */
class MyFitnessOptions {
    val fitnessOptions: FitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_SLEEP_SEGMENT, FitnessOptions.ACCESS_READ)
        .build()
}
