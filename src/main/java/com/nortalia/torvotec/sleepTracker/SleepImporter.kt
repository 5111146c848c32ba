package com.nortalia.torvotec.sleepTracker

import androidx.compose.runtime.internal.StabilityInferred
import com.nortalia.module.base.networking.di.base.ApiContract

/**
 * Sleep Source Import
 * Checking If Source From Fit Bit Or Google Fit
 * Sending Api Call To Import Data From Source
 */
@StabilityInferred(parameters = 0)
class SleepImporter(
    private val dateLong: Long,
    private val listener: ApiContract.ApiListener
) : BaseSleepTracker() {

    /**
     * The source check runs during construction, so building an importer is enough to start the
     * import for dateLong.
     */
    init {
        checkSource()
    }

    override fun importFromFitBit() {
        FitBitSleepImporter(listener).importSleepData(dateLong)
    }

    override fun importFromGarmin() {

    }

    override fun importFromGoogleFit() {
        GoogleFitSleepImporter(listener).importSleepData(dateLong)
    }

}
