package com.nortalia.torvotec.activity.base;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/*
 * This base activity declares common methods like
 * making HTTP GET and POST requests
 * To be quickly used by any activity
 * */
public abstract class BaseListActivity extends CommonBaseActivity {

    public BaseListActivity() {

    }

    public abstract void initRecyclerView();


    /* Hook to make an HTTP API GET Request for the given URI,
     * empty by default */
    public void makeHttpGetRequest(String URI) {

    }

    /* Hook to make an HTTP API POST Request for the given URI,
     * empty by default */
    public void makeApiPostRequest(String URI) {

    }

    /**
     * Sets a vertical, non-reversed linear layout, the default animator and fixed size, then
     * returns the same view so calls can be chained. Fixed size suits lists whose changes don't
     * alter the view's own bounds.
     */
    public RecyclerView setRecyclerViewProperty(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        return recyclerView;
    }

    public abstract void addHeaderView(int layout);
}
