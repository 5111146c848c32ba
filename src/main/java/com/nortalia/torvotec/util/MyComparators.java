/*
 * One shared instance orders a map of activity groups on two levels, first inside each group and
 * then among groups. The result comes back as a new insertion-ordered map.
 */
package com.nortalia.torvotec.util;

import com.nortalia.torvotec.model.dataModel.LogActivityModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orderings of the app's lists.
 */
public class MyComparators {
    private static MyComparators instance;

    private static final Comparator<LogActivityModel> BY_PRIORITY = Comparator.comparingInt(LogActivityModel::getPriority);

    public static synchronized MyComparators getInstance() {
        if (instance == null) instance = new MyComparators();
        return instance;
    }

    /**
     * The groups of activities in the order of their first activity's priority (then by name), each
     * group's activities by priority. The returned map keeps that order.
     */
    public Map<String, List<LogActivityModel>> sortLogActivityMap(Map<String, List<LogActivityModel>> logActivityMap) {
        List<Map.Entry<String, List<LogActivityModel>>> groups = new ArrayList<>(logActivityMap.entrySet());
        // Each list is sorted in place, so the caller's lists change too. This must come first,
        // because the group order reads each list's first item.
        for (Map.Entry<String, List<LogActivityModel>> group : groups) group.getValue().sort(BY_PRIORITY);
        // Every group needs at least one activity, or get(0) throws. Ties on priority fall back to
        // the key, so groups "Run" and "Cycle" that both start at priority 2 put Cycle first.
        groups.sort(Comparator.<Map.Entry<String, List<LogActivityModel>>>comparingInt(group -> group.getValue().get(0).getPriority())
                .thenComparing(Map.Entry::getKey));
        Map<String, List<LogActivityModel>> sorted = new LinkedHashMap<>();
        for (Map.Entry<String, List<LogActivityModel>> group : groups) sorted.put(group.getKey(), group.getValue());
        return sorted;
    }
}
