/*
 * Holds the list of OtherPageItem rows. The list starts as an empty ArrayList, so the getter
 * returns non-null until a caller sets null.
 */
package com.nortalia.torvotec.model.profile;

import java.util.ArrayList;
import java.util.List;

public class OtherPagesModel {

	List<OtherPageItem> otherPageItemList = new ArrayList<>();

	public List<OtherPageItem> getOtherPageItemList() {
		return otherPageItemList;
	}

	public void setOtherPageItemList(List<OtherPageItem> otherPageItemList) {
		this.otherPageItemList = otherPageItemList;
	}
}
