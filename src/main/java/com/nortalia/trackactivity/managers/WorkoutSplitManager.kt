/*
 * Merges fine split entries into larger splits of 10 entries when isKm is set, otherwise 16. Each
 * chunk is summed as a copy of its last entity, with the distance recomputed, the number counted
 * from 1 and the start time taken from the chunk's first entity.
 */
package com.nortalia.trackactivity.managers

import com.nortalia.trackactivity.database.entity.SplitEntity

object WorkoutSplitManager {

    /**
     * Each entry before the last counts as 100. The size > dividerValue branch is reachable only
     * through calculateDistanceTest, since chunked never makes larger chunks.
     */
    private fun calculateDistance(dividerValue: Int, splitList: List<SplitEntity>?): Float {
        var calculateTotalDistance = 0.0F

        splitList ?: return calculateTotalDistance
        if (splitList.isEmpty()) return calculateTotalDistance

        calculateTotalDistance = when {
            splitList.size > dividerValue -> {
                dividerValue * 100.0F
            }
            // A full chunk adds the last distance unclamped. Example: 10 entries ending at 40 give
            // 940.
            splitList.size == dividerValue -> {
                (splitList.size - 1) * 100f + splitList.last().distance
            }
            else -> {
                val fullSplits = (splitList.size - 1) * 100f

                val lastSplitPartial = splitList.last().distance
                // A short chunk clamps the last distance to 0..100. Example: 4 entries ending at
                // 150 give 400; ending at -5 they give 300.
                val lastSplitDistance = if (lastSplitPartial > 0) {
                    when {
                        lastSplitPartial >= 100.0F -> 100.0F
                        else -> lastSplitPartial
                    }
                } else {
                    0.0F
                }
                fullSplits + lastSplitDistance
            }
        }

        return calculateTotalDistance
    }


    private fun lastSplit(
        splitNumber: Int,
        dividerValue: Int,
        splitList: List<SplitEntity>?
    ): SplitEntity? {

        splitList ?: return null
        if (splitList.isEmpty()) return null
        // Read from the first entity before the copy is changed.
        val splitStartTime = splitList[0].splitStartTime
        // A copy of the chunk's last entity, so the caller's entries (the tracking screen lists the
        // live workout's splits on every tick) stay as they are.
        return splitList.last().copy().apply {
            distance = calculateDistance(dividerValue, splitList)
            this.splitNumber = splitNumber
            this.splitStartTime = splitStartTime
        }
    }

    fun constructList(isKm: Boolean, splitList: List<SplitEntity>?): ArrayList<SplitEntity> {
        val dividerValue = if (isKm) 10 else 16
        var splitNumber = 1
        val finalList = ArrayList<SplitEntity>()

        if (splitList.isNullOrEmpty() || dividerValue == 0)
            return finalList

        // The final chunk may be shorter. Example: 23 entries with isKm give chunks of 10, 10 and
        // 3.
        val listOfSublists: List<List<SplitEntity>> = splitList.chunked(dividerValue)

        listOfSublists.forEach {
            lastSplit(splitNumber, dividerValue, it)?.let { entity ->
                finalList.add(entity)
                // Advances only when lastSplit returns an entity, so numbers stay consecutive.
                splitNumber += 1
            }
        }


        return finalList
    }

    fun calculateDistanceTest(dividerValue: Int, splitList: List<SplitEntity>): Float {
        return calculateDistance(dividerValue, splitList)
    }

}
