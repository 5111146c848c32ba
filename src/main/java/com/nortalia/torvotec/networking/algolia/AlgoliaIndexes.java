/*
 * String constants naming the Algolia indexes the search code queries.
 */
package com.nortalia.torvotec.networking.algolia;

public class AlgoliaIndexes {

    public static final String FOOD_INDEX = "torvotec_food_data";

    public static final String COUNTRY_CITY_INDEX = "company_cities";

    public static final String exclusiveDeal = "";

}
