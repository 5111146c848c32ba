/*
 * Holds one settings menu row's id, label, arrow visibility and optional icon.
 */
package com.nortalia.torvotec.activity.settings.adapters

data class SettingsMenuItem(
        var id: Int,
        var text: String,
        var arrowVisibility: Int,
        var iconDrawableID: Int? = null)
