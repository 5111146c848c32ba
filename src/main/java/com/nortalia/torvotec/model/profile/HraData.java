/*
 * Wraps the HraFormModel that Gson reads from the JSON key "data". MyHealth holds this wrapper
 * under its "hra" key.
 */
package com.nortalia.torvotec.model.profile;

import com.nortalia.torvotec.model.hra.HraFormModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HraData {

	@Expose
	@SerializedName("data")
	private HraFormModel hraFormModel;

	public HraFormModel getHraFormModel() {
		return hraFormModel;
	}

	public void setHraFormModel(HraFormModel hraFormModel) {
		this.hraFormModel = hraFormModel;
	}
}
