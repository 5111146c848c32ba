/*
 * Holds one meal's id, tag, title, description and timing as mutable, nullable strings.
 */
package com.nortalia.torvotec.model

class MealModel(var id: String?, var tag: String?, var title: String?, var desc: String?, var timing: String?)
