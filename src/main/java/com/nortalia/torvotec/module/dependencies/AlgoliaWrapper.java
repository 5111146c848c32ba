package com.nortalia.torvotec.module.dependencies;

import com.algolia.search.saas.Client;

/**
 * Holds the app's Algolia account (search-only key). The system property "algolia.hosts"
 * (comma-separated) points the client at other hosts, such as the stand-in server.
 */
public class AlgoliaWrapper {
    private static final String APPLICATION_ID = "YOUR_ALGOLIA_APP_ID";
    private static final String SEARCH_API_KEY = "YOUR_ALGOLIA_SEARCH_KEY";

    public Client getAlgoliaClient() {
        Client client = new Client(APPLICATION_ID, SEARCH_API_KEY);
        String hosts = System.getProperty("algolia.hosts");
        if (hosts != null && !hosts.isEmpty()) {
            client.setHosts(hosts.split(","));
        }
        return client;
    }
}
