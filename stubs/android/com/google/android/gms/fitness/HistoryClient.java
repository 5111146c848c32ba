/*
 * Stand-in for Google Fit's HistoryClient (play-services-fitness is not served here): reads and updates the history that
 * FitnessStore keeps. Part of the Google Fit stand-in; see Fitness.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Hands reads and updates to FitnessStore through Fitness.call, naming the types touched: a read
 * names its aggregated types and each source's type.
 */
public class HistoryClient {
    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<DataType> types = new ArrayList<>(request.getAggregatedDataTypes());
        for (DataSource source : request.getDataSources()) types.add(source.getDataType());
        return Fitness.call(account, types, () -> FitnessStore.read(request));
    }

    public Task<Void> updateData(DataUpdateRequest request) {
        return Fitness.call(account, List.of(request.getDataSet().getDataType()), () -> {
            FitnessStore.update(request.getDataSet(), request.getStartTime(TimeUnit.MILLISECONDS), request.getEndTime(TimeUnit.MILLISECONDS));
            return null;
        });
    }
}
