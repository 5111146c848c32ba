/*
 * Gson-mapped bill list response holding the document items from "files" and a separate count from
 * "doc_count".
 */
package com.nortalia.torvotec.model.bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BillModel {
    @SerializedName("files")
    @Expose
    private List<BillItemModel> files = new ArrayList<>();
    /**
     * Read straight from JSON and not computed from files, so it can differ from
     * getBillItemModels().size().
     */
    @SerializedName("doc_count")
    @Expose
    private int docCount;

    public List<BillItemModel> getBillItemModels() {
        return files;
    }

    public int getDocCount() {
        return docCount;
    }

    public void setBillItemModels(List<BillItemModel> billItemModels) {
        this.files = billItemModels;
    }

    public void setDocCount(int docCount) {
        this.docCount = docCount;
    }
}
