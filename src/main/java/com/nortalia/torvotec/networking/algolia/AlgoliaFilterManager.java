/*
 * Builds lists of Algolia filter strings from the logged-in user's data, read from
 * BaseApplication.INSTANCE. Each method returns a new list, one clause per entry, for a QueryModel
 * to join with AND.
 */
package com.nortalia.torvotec.networking.algolia;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.model.Country;

import java.util.ArrayList;

public class AlgoliaFilterManager {

    /**
     * Get Algolia Country City filter
     */
    public ArrayList<String> getCountryCityFilter() {

        final BaseApplication app = BaseApplication.INSTANCE;

        // With no login model there is nothing to filter on, so the caller gets null and not an
        // empty list.
        if(app.getLoginModel() == null ) return null;

        Country country = app.getLoginModel().getCountry();

        ArrayList<String> algoliaFilters = new ArrayList<>();
        // The city id is always added and the country id only when a country is set. For example,
        // city id 12 and country id 3 give ["cityid:12", "countryid:3"].
        String filterCityId = "cityid:" + app.getLoginModel().getCityId();
        algoliaFilters.add(filterCityId);

        if(country != null){
            String filterCountryId = "countryid:" + country.getCountryId();
            algoliaFilters.add(filterCountryId);
        }

        return algoliaFilters;
    }

    public ArrayList<String> getExclusiveFilter() {

        ArrayList<String> algoliaFilters = new ArrayList<>();

        final BaseApplication app = BaseApplication.INSTANCE;

        // The login model is read without a null check, so it must be set before this is called.
        // Names are quoted because they may contain spaces, for example
        // companyCities.cityName:"New Town".
        String filterCityId = "companyCities.cityName:\"" + app.getLoginModel().getCity() + "\"";
        algoliaFilters.add(filterCityId);

        String filterStoreId = "companyCities.companyName:\"" + app.getLoginModel().getCompany() + "\"";
        algoliaFilters.add(filterStoreId);


        String filterStatus = "status:2";
        algoliaFilters.add(filterStatus);

        String filterDealType = "dealType:2";
        algoliaFilters.add(filterDealType);

        return algoliaFilters;
    }

    /**
     * Get Algolia Food Suggestion filter
     */
    public ArrayList<String> getFoodSuggestion(String mealTime) {

        ArrayList<String> algoliaFilters = new ArrayList<>();

        final BaseApplication app = BaseApplication.INSTANCE;

        // The city clause is skipped when no one is logged in, so the result always holds at least
        // the mealTime clause.
        if (app.getLoginModel() != null) {
            String filterCityId = "cities:\"" + app.getLoginModel().getCity() + "\"";
            algoliaFilters.add(filterCityId);
        }

        String filterMealTimeId = "mealTime:\"" + mealTime + "\"";
        algoliaFilters.add(filterMealTimeId);

        return algoliaFilters;
    }
}
