/*
 * Collects the parameters of a Google Fit history read in a fluent Builder and wraps that builder
 * in a GoogleFitReaderData for GoogleFitReader. Each data type passed to read or breakDown is
 * added both to the DataReadRequest builder and to the FitnessOptions builder, so the permissions
 * checked later match the data requested. build fills in a default time range and the bucket
 * interval, then refuses to produce a result unless a read or breakDown call was made.
 */
package com.nortalia.torvotec.util

import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class GoogleFitReaderData {
    class GoogleDataReaderException(message: String) : Exception(message)

    /**
     * Set by Builder.build; GoogleFitReader builds the request and options from it on each read.
     */
    var builder: Builder? = null

    class Builder {

        var readBuilder: DataReadRequest.Builder?
        var fitnessOptionsBuilder: FitnessOptions.Builder?

        private var intervalUnit: TimeUnit? = null

        /**
         * isTimeSet lets build skip the default range, and isReadParmsSet decides whether build
         * succeeds or throws.
         */
        private var isTimeSet = false
        private var isReadParmsSet = false

        init {
            readBuilder = DataReadRequest.Builder()
            fitnessOptionsBuilder = FitnessOptions.builder()
        }


        /**
         * Requests aggregated data for readingType; timeUnit is kept and applied in build as a
         * one-unit bucket, so TimeUnit.HOURS yields one bucket per hour of the range. A null type
         * still marks read params as set without adding a type.
         */
        fun breakDown(readingType: DataType?, timeUnit: TimeUnit?): Builder {
            isReadParmsSet = true
            readingType?.let {
                readBuilder?.aggregate(it)
            }
            intervalUnit = timeUnit

            readingType?.let { fitnessOptionsBuilder?.addDataType(it) }

            return this
        }

        /**
         * Both bounds are epoch milliseconds, start first and end second.
         */
        fun ofRange(theDesiredTime: Long, oneMoreTime: Long): Builder {
            isTimeSet = true
            readBuilder?.setTimeRange(
                theDesiredTime,
                oneMoreTime,
                TimeUnit.MILLISECONDS
            )
            return this
        }

        fun read(readingType: DataType?): Builder {
            isReadParmsSet = true
            readingType?.let {
                readBuilder?.read(it)
            }

            readingType?.let { fitnessOptionsBuilder?.addDataType(it) }
            return this
        }

        fun limitOf(recordsCount: Int): Builder {
            readBuilder?.setLimit(recordsCount)
            return this
        }

        fun build(): GoogleFitReaderData {
            // Without ofRange, the range runs from the start of the current day (hour, minute and
            // second set to zero) up to now; a build at 14:30 reads from 00:00 to 14:30.
            if (!isTimeSet) {  // time not set
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                val endTime = calendar.getTimeInMillis()  // to current time
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                val startTime: Long = calendar.getTimeInMillis()  // to beginning of the day
                readBuilder?.setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            }

            // The bucket is added here rather than in breakDown, so calling breakDown before or
            // after ofRange gives the same request.
            intervalUnit?.let {
                readBuilder?.bucketByTime(
                    1,  //  typical interval part i.e.: hour,minute etc when in need of summary
                    it
                )
            }

            // check to ensure readParams set
            if (isReadParmsSet) {
                // The result wraps this same builder, so later changes to the builder show up in
                // the returned object.
                val readerData = GoogleFitReaderData()
                readerData.builder = this
                return readerData
            } else {
                throw GoogleDataReaderException("Either timeRange or readParams not set")
            }
        }
    }
}
