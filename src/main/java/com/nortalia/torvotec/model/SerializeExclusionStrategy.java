/*
 * A Gson exclusion strategy that drops every field without a SerializedName annotation and never
 * excludes a whole class.
 */
package com.nortalia.torvotec.model;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.SerializedName;

public class SerializeExclusionStrategy implements ExclusionStrategy {

	@Override
	public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}

	@Override
	public boolean shouldSkipField(final FieldAttributes fieldAttributes) {
		// Only the annotation's presence matters, so any field without one is skipped.
		SerializedName ta = fieldAttributes.getAnnotation(SerializedName.class);
		if (ta == null) {
			return true;
		} else {
			// no matter what value:
			return false;
		}
	}
}
