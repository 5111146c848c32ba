/*
 * Holds the facets, filters and paging of an Algolia query and can be carried in a Parcel. Filters
 * are kept as a list and joined with AND when read. Facets fall back to "*" when none are set. The
 * list given as the first filters is also kept as the initial filters.
 */
package com.nortalia.torvotec.networking.algolia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class QueryModel implements Parcelable {

    private ArrayList<String>algoliaFacets = new ArrayList<>();
    private ArrayList<String>algoliaFilters = new ArrayList<>();
    /**
     * Holds the first filter list so that callers can read it again after setAlgoliaFilters has
     * replaced the current one.
     */
    private ArrayList<String> initialAlgoliaFilters = new ArrayList<>();
    private int hitsPerPage;
    private int pageNumber;

    public QueryModel(ArrayList<String> algoliaFacets, ArrayList<String> algoliaFilters) {
        this.algoliaFacets = algoliaFacets;
        this.algoliaFilters = algoliaFilters;
        // The same list object is stored as both current and initial filters, so changes made to
        // it in place show through both fields.
        this.initialAlgoliaFilters = algoliaFilters;

        // Defaults are 20 hits per page, starting at page 0.
        hitsPerPage = 20;
        pageNumber = 0;
    }


    /**
     * The fields are read in the same order that writeToParcel writes them; changing one order
     * without the other mixes up the fields.
     */
    protected QueryModel(Parcel in) {
        algoliaFacets = in.createStringArrayList();
        algoliaFilters = in.createStringArrayList();
        initialAlgoliaFilters = in.createStringArrayList();
        hitsPerPage = in.readInt();
        pageNumber = in.readInt();
    }

    public static final Creator<QueryModel> CREATOR = new Creator<QueryModel>() {
        @Override
        public QueryModel createFromParcel(Parcel in) {
            return new QueryModel(in);
        }

        @Override
        public QueryModel[] newArray(int size) {
            return new QueryModel[size];
        }
    };

    /**
     * With this constructor the facet and initial filter lists stay as their empty defaults, and
     * hitsPerPage and pageNumber are 0, not 20 and 0.
     */
    public QueryModel(ArrayList<String> algoliaFilters) {
        this.algoliaFilters = algoliaFilters;
    }

    public int getHitsPerPage() {
        return hitsPerPage;
    }

    public void setHitsPerPage(int hitsPerPage) {
        this.hitsPerPage = hitsPerPage;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setAlgoliaFacets(ArrayList<String> algoliaFacets) {
        this.algoliaFacets = algoliaFacets;
    }

    /**
     * A null or empty facet list yields {"*"}, which asks for every facet.
     */
    public String[] getAlgoliaFacets() {
        if(algoliaFacets != null && algoliaFacets.size() > 0 ) return convertArrayListToArray(algoliaFacets);

        return new String[]{"*"};
    }

    /**
     * Returns null, not an empty string, when there are no filters.
     */
    public String getAlgoliaFilters() {
        return convertArrayToString(algoliaFilters);
    }

    public void setAlgoliaFilters(ArrayList<String> algoliaFilters) {
        this.algoliaFilters = algoliaFilters;
    }

    public ArrayList<String> getInitialAlgoliaFilters() {
        return initialAlgoliaFilters;
    }

    public void setInitialAlgoliaFilters(ArrayList<String> algoliaFilters) {
        this.initialAlgoliaFilters = algoliaFilters;
    }

    private String[] convertArrayListToArray(ArrayList<String> algoliaFilters) {
        return  algoliaFilters.toArray(new String[algoliaFilters.size()]);
    }

    /**
     * Joins the clauses in list order, for example ["cityid:12", "countryid:3"] becomes "cityid:12
     * AND countryid:3". A null or empty list gives null.
     */
    private String convertArrayToString(ArrayList<String> algoliaFilters) {

        String filters = null;

        if(algoliaFilters != null && !algoliaFilters.isEmpty()){
            for(String filter : algoliaFilters){
                if(filters == null) filters = filter;
                else filters += " AND " + filter;
            }
        }
        return  filters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(algoliaFacets);
        dest.writeStringList(algoliaFilters);
        dest.writeStringList(initialAlgoliaFilters);
        dest.writeInt(hitsPerPage);
        dest.writeInt(pageNumber);
    }
}
