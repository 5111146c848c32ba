/*
 * Stand-in for Google Fit's SessionReadResponse (play-services-fitness is not served here): the sessions found and the
 * data sets read within each. Part of the Google Fit stand-in; see com.google.android.gms.fitness.Fitness.
 */
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SessionReadResponse {
    private final Map<Session, List<DataSet>> sessions;

    public SessionReadResponse(Map<Session, List<DataSet>> sessions) {
        this.sessions = sessions;
    }

    public List<Session> getSessions() {
        return new ArrayList<>(sessions.keySet());
    }

    public List<DataSet> getDataSet(Session session) {
        List<DataSet> dataSets = sessions.get(session);
        // A session absent from the response gives an empty list here, where Google Fit throws
        // IllegalArgumentException.
        return dataSets != null ? dataSets : Collections.emptyList();
    }
}
