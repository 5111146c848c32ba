/*
 * Stand-in for Google Fit's store on the device and in the account (play-services-fitness is not served here): it keeps
 * the data points and sessions written to it, by the app (HistoryClient.updateData) or by the other apps of the device
 * (a run or test calls insert and insertSession, as a phone's step counter or a sleep app would record), the recording
 * subscriptions, and answers reads, buckets and aggregates from what it holds. Part of the Google Fit stand-in; see
 * Fitness.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.fitness.result.SessionReadResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class FitnessStore {
    private static final List<DataPoint> points = new ArrayList<>();
    private static final Map<Session, List<DataSet>> sessions = new LinkedHashMap<>();
    private static final Set<DataType> subscriptions = new LinkedHashSet<>();

    private FitnessStore() {
    }

    /** Records the points of a data set, as the app or another app of the device writes them. */
    public static synchronized void insert(DataSet dataSet) {
        points.addAll(dataSet.getDataPoints());
    }

    /** Records a session (a night's sleep, ...) and the data sets recorded during it. */
    public static synchronized void insertSession(Session session, DataSet... dataSets) {
        sessions.put(session, new ArrayList<>(List.of(dataSets)));
        for (DataSet dataSet : dataSets) insert(dataSet);
    }

    /** The data types that the app subscribed to record. */
    public static synchronized Set<DataType> subscriptions() {
        return new LinkedHashSet<>(subscriptions);
    }

    /** Forgets everything (a new device). */
    public static synchronized void clear() {
        points.clear();
        sessions.clear();
        subscriptions.clear();
    }

    static synchronized void subscribe(DataType type, boolean on) {
        if (on) subscriptions.add(type);
        else subscriptions.remove(type);
    }

    /** Replaces the points of the set's stream within the interval by the set's points. */
    static synchronized void update(DataSet dataSet, long startMillis, long endMillis) {
        for (DataPoint point : dataSet.getDataPoints()) {
            if (point.getStartTime(TimeUnit.MILLISECONDS) < startMillis || point.getEndTime(TimeUnit.MILLISECONDS) > endMillis) {
                throw new IllegalArgumentException("Data point is outside the update interval");
            }
        }
        points.removeIf(p -> dataSet.sameStream(p) && p.getStartTime(TimeUnit.MILLISECONDS) >= startMillis
                && p.getEndTime(TimeUnit.MILLISECONDS) <= endMillis);
        points.addAll(dataSet.getDataPoints());
    }

    static synchronized DataReadResponse read(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        if (request.getBucketDurationMillis() <= 0) {
            return new DataReadResponse(Collections.emptyList(), dataSets(request, start, end));
        }
        List<Bucket> buckets = new ArrayList<>();
        for (long from = start; from < end; from += request.getBucketDurationMillis()) {
            long to = Math.min(from + request.getBucketDurationMillis(), end);
            buckets.add(new Bucket(from, to, dataSets(request, from, to)));
        }
        return new DataReadResponse(buckets, Collections.emptyList());
    }

    /** One data set a read of the request: the points of its type that start within [start, end), newest last. */
    private static List<DataSet> dataSets(DataReadRequest request, long start, long end) {
        List<DataSet> dataSets = new ArrayList<>();
        for (DataSource source : request.getDataSources()) {
            List<DataPoint> found = within(source.getDataType(), start, end);
            int limit = request.getLimit();
            if (limit > 0 && found.size() > limit) found = found.subList(found.size() - limit, found.size());
            dataSets.add(DataSet.of(source, found));
        }
        for (DataType type : request.getAggregatedDataTypes()) {
            // The aggregate keeps the input data type. Google Fit reports some aggregates under
            // summary types, such as weight as an average, maximum and minimum.
            DataSource source = new DataSource.Builder().setDataType(type).setType(DataSource.TYPE_DERIVED)
                    .setStreamName("aggregated").setAppPackageName("com.google.android.gms").build();
            List<DataPoint> found = within(type, start, end);
            List<DataPoint> total = new ArrayList<>();
            if (!found.isEmpty()) total.add(sum(source, found, start, end));
            dataSets.add(DataSet.of(source, total));
        }
        return dataSets;
    }

    private static List<DataPoint> within(DataType type, long start, long end) {
        List<DataPoint> found = new ArrayList<>();
        for (DataPoint point : points) {
            long at = point.getStartTime(TimeUnit.MILLISECONDS);
            if (point.getDataType() == type && at >= start && at < end) found.add(point);
        }
        found.sort((a, b) -> Long.compare(a.getStartTime(TimeUnit.MILLISECONDS), b.getStartTime(TimeUnit.MILLISECONDS)));
        return found;
    }

    /** One point over [start, end): int fields summed, float fields averaged. */
    private static DataPoint sum(DataSource source, List<DataPoint> found, long start, long end) {
        DataPoint.Builder builder = DataPoint.builder(source).setTimeInterval(start, end, TimeUnit.MILLISECONDS);
        for (Field field : source.getDataType().getFields()) {
            float total = 0;
            for (DataPoint point : found) {
                total += field.getFormat() == Field.FORMAT_INT32 ? point.getValue(field).asInt() : point.getValue(field).asFloat();
            }
            if (field.getFormat() == Field.FORMAT_INT32) builder.setField(field, (int) total);
            else builder.setField(field, total / found.size());
        }
        return builder.build();
    }

    static synchronized SessionReadResponse readSessions(SessionReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        Map<Session, List<DataSet>> found = new LinkedHashMap<>();
        // Every stored session is considered, whatever app recorded it. Google Fit returns only
        // the calling app's own sessions unless the request reads from all apps.
        for (Map.Entry<Session, List<DataSet>> entry : sessions.entrySet()) {
            Session session = entry.getKey();
            boolean overlaps = session.getStartTime(TimeUnit.MILLISECONDS) < end && session.getEndTime(TimeUnit.MILLISECONDS) > start;
            if (!overlaps || (request.includesSleepSessionsOnly() && !"sleep".equals(session.getActivity()))) continue;
            List<DataSet> dataSets = new ArrayList<>();
            for (DataSet dataSet : entry.getValue()) {
                if (request.getDataTypes().contains(dataSet.getDataType())) dataSets.add(dataSet);
            }
            found.put(session, dataSets);
        }
        return new SessionReadResponse(found);
    }
}
