/*
 * Holds a composable lambda that lays out two header buttons, Add and Import, side by side in a
 * full-width row, packed from the start edge and aligned to the top.
 */
package com.nortalia.torvotec.activity.sleep.list.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.nortalia.torvotec.R
import com.torvotec.core.compose.theme.md_layout_margin

internal val sleepListHeaderButtonLambda = @Composable {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SleepListHeaderButton(
            R.drawable.plus_icon,
            "Add"
        )
        // Leaves a gap of md_layout_margin between the two buttons; without it the Import button
        // would sit directly against the Add button.
        Spacer(modifier = Modifier.size(md_layout_margin))
        SleepListHeaderButton(
            R.drawable.ic_import,
            "Import"
        )
    }
}
