/*
 * Form field kinds, each holding the lowercase string key that names it.
 */
package com.nortalia.torvotec.activity.profile.dataModel

enum class FieldType(val key: String) {
    Text("text"),
    Radio("radio"),
    Dropdown("dropdown"),
    Checkbox("checkbox")
}
