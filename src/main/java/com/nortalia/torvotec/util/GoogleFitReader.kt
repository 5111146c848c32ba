/*
 * Reads Google Fit history for the last signed-in account and hands it to a listener as a JSON
 * array. A GoogleFitReaderData supplies a builder with two parts: its fitness options are checked
 * against the account's granted permissions, and its read request is sent to the history client.
 * The response becomes one JSON object per bucket, or a single object holding all ungrouped data
 * sets when the response has no buckets. Each object lists its data points with type name,
 * millisecond start and end times and a map of field names to values. Results and errors arrive
 * asynchronously through OnReadTaskExecutionListener.
 */
package com.nortalia.torvotec.util

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object GoogleFitReader {
    fun readGoogleFitData(context: Context, reader: GoogleFitReaderData, listener: OnReadTaskExecutionListener) {
        val account = GoogleSignIn.getLastSignedInAccount(context)


        // Options are rebuilt from the builder on each call, so they include every data type added
        // through read or breakDown; a null builder gives null options and leads to the sign-in
        // error branch below.
        val options = reader.builder?.fitnessOptionsBuilder?.build()

        if (account != null && options != null) {
            // The permission check compares the account's granted access with the data types in
            // the options, so a type added to the builder after sign-in makes this fail until
            // permission is granted again.
            if (GoogleSignIn.hasPermissions(account, options)) {

                val readRequest = reader.builder?.readBuilder?.build()

                // When the builder or its read request is null this block is skipped, and the
                // method returns without calling the listener.
                readRequest?.let {
                    Fitness.getHistoryClient(context, account)
                        .readData(it)
                        .addOnSuccessListener { dataReadResponse ->
                            val jsonArrayDataSet = JSONArray()
                            // Buckets are present when the request was built with a bucket
                            // interval (breakDown with a time unit); a plain read returns its data
                            // sets at the top level instead.
                            if (dataReadResponse.buckets.size > 0) {

                                for (bucket in dataReadResponse.buckets) {

                                    val jSONObjectDataSetBucket = JSONObject()

                                    val jsonArrayDataSetBucket = JSONArray()
                                    for (dataSet in bucket.dataSets) {
                                        for (dp in dataSet.dataPoints) {
                                            val jSONObjectDataSet = JSONObject()
                                            jSONObjectDataSet.put("dataType", dp.dataType.name)
                                            jSONObjectDataSet.put(
                                                "startTime",
                                                dp.getStartTime(TimeUnit.MILLISECONDS)
                                            )
                                            jSONObjectDataSet.put(
                                                "endTime",
                                                dp.getEndTime(TimeUnit.MILLISECONDS)
                                            )
                                            val jSONObjectDataSetField = JSONObject()
                                            // Every field declared by the data type is written,
                                            // keyed by its name, with the value getValue returns
                                            // for that field.
                                            for (field in dp.dataType.fields) {
                                                jSONObjectDataSetField.put(
                                                    field.name.toString(),
                                                    dp.getValue(field)
                                                )
                                            }
                                            jSONObjectDataSet.put("fields", jSONObjectDataSetField)
                                            jsonArrayDataSetBucket.put(jSONObjectDataSet)
                                        }
                                    }

                                    // Activity and session are stored as the bucket returns them,
                                    // alongside the bucket's own start and end times in
                                    // milliseconds.
                                    jSONObjectDataSetBucket.put("activity", bucket.activity)
                                    jSONObjectDataSetBucket.put("session", bucket.session)

                                    jSONObjectDataSetBucket.put(
                                        "startTime",
                                        bucket.getStartTime(TimeUnit.MILLISECONDS)
                                    )
                                    jSONObjectDataSetBucket.put(
                                        "endTime",
                                        bucket.getEndTime(TimeUnit.MILLISECONDS)
                                    )

                                    jSONObjectDataSetBucket.put("dataSets", jsonArrayDataSetBucket)


                                    jsonArrayDataSet.put(jSONObjectDataSetBucket)
                                }
                            } else {
                                // With no buckets, all top-level data sets are merged into one
                                // bucket-shaped object that carries only a dataSets array, so
                                // callers read both shapes the same way; two data sets of three
                                // points each yield one object with six entries.
                                val jSONObjectDataSetBucket = JSONObject()

                                val jsonArrayDataSetBucket = JSONArray()
                                for (dataSet in dataReadResponse.dataSets) {
                                    for (dp in dataSet.dataPoints) {
                                        val jSONObjectDataSet = JSONObject()
                                        jSONObjectDataSet.put("dataType", dp.dataType.name)
                                        jSONObjectDataSet.put(
                                            "startTime",
                                            dp.getStartTime(TimeUnit.MILLISECONDS)
                                        )
                                        jSONObjectDataSet.put(
                                            "endTime",
                                            dp.getEndTime(TimeUnit.MILLISECONDS)
                                        )
                                        val jSONObjectDataSetField = JSONObject()
                                        for (field in dp.dataType.fields) {
                                            jSONObjectDataSetField.put(
                                                field.name.toString(),
                                                dp.getValue(field)
                                            )
                                        }
                                        jSONObjectDataSet.put("fields", jSONObjectDataSetField)
                                        jsonArrayDataSetBucket.put(jSONObjectDataSet)
                                    }
                                }
                                jSONObjectDataSetBucket.put("dataSets", jsonArrayDataSetBucket)

                                jsonArrayDataSet.put(jSONObjectDataSetBucket)
                            }
                            // Called after every successful read, even one with no data points; in
                            // that case the array holds one object with an empty dataSets array.
                            listener.onSuccess(jsonArrayDataSet)
                        }
                        .addOnFailureListener { e -> listener.onFailure(e) }
                    // Returns right after registering the callbacks; the listener is invoked
                    // later, when the history task completes.
                    return
                }
            } else {
                listener.onFailure(Exception("Permission error! Did you forget to set permission while u signed in ?"))
            }
        } else {
            listener.onFailure(Exception("Account sign in error"))
        }
    }

    /**
     * onSuccess receives the JSON array built from the read response, and onFailure receives the
     * sign-in, permission or read error; onSuccess is declared to throw JSONException for callers
     * that parse the result.
     */
    interface OnReadTaskExecutionListener {
        @Throws(JSONException::class)
        fun onSuccess(obj: JSONArray)
        fun onFailure(e: Exception)
    }

}
