/*
 * Wraps Material 3 buttons so every screen gets the same 8 dp corners, colours and type. The
 * variants differ in fill, border and whether an icon sits beside the text, and the smaller
 * wrappers only fill in arguments of the general ones before they delegate.
 */
package com.torvotec.core.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.compose.theme.md_theme_light_primaryContainer
import com.torvotec.core.compose.theme.md_theme_text_primary
import com.torvotec.core.compose.theme.md_theme_white

/**
 * Shared by every button here, so changing it reshapes all of them.
 */
private val buttonShape = RoundedCornerShape(8.dp)

@Composable
fun ButtonPrimary(modifier: Modifier = Modifier, text: String, onClick: (() -> Unit)? = null) {
    // onClick may be null. The button is still shown and can be pressed, but the tap does nothing.
    Button(
        modifier = modifier,
        onClick = { onClick?.invoke() },
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(containerColor = md_theme_light_primary, contentColor = md_theme_white)
    ) {
        Text(text = text, style = MaterialTheme.typography.titleSmall)
    }
}

@Composable
fun ButtonSecondary(modifier: Modifier = Modifier, text: String, onClick: () -> Unit = {}) {
    // Same as ButtonPrimary, except that the container and content colours come from the primary
    // container pair and the default click is non-null.
    Button(
        modifier = modifier,
        onClick = onClick,
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(containerColor = md_theme_light_primaryContainer, contentColor = md_theme_light_primary)
    ) {
        Text(text = text, style = MaterialTheme.typography.titleSmall)
    }
}

@Composable
fun ButtonOutlined(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = {},
    color: Color = md_theme_light_primary
) {
    // The single color drives both the border and the text, so the two always match.
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        shape = buttonShape,
        border = BorderStroke(1.dp, color),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = color)
    ) {
        Text(text = text, style = MaterialTheme.typography.titleSmall)
    }
}

/**
 * A null text shows an empty button rather than failing.
 */
@Composable
fun ButtonOutlinedBlack(modifier: Modifier = Modifier, text: String?, onClick: () -> Unit = {}) =
    ButtonOutlined(modifier = modifier, text = text ?: "", onClick = onClick, color = md_theme_text_primary)

@Composable
fun ButtonOutlinedSmall(
    modifier: Modifier = Modifier,
    title: String,
    textStyle: TextStyle = MaterialTheme.typography.labelSmall,
    borderColor: Color = md_theme_light_primary,
    backgroundColor: Color = Color.Transparent,
    textColor: Color = md_theme_light_primary,
    onClick: () -> Unit = {}
) {
    // Uses text-button padding, which is tighter than the default button padding, and takes
    // separate border, fill and text colours. The style default is read from the theme at the call
    // site.
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        shape = buttonShape,
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = backgroundColor, contentColor = textColor),
        contentPadding = ButtonDefaults.TextButtonContentPadding
    ) {
        Text(text = title, style = textStyle)
    }
}

@Composable
fun ButtonFilledWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = {},
    @DrawableRes iconRes: Int? = null,
    color: Color = md_theme_light_primary
) {
    // The icon comes after the text here, and before it in ButtonOutlinedWithIcon.
    Button(
        modifier = modifier,
        onClick = onClick,
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = md_theme_white)
    ) {
        Text(text = text, style = MaterialTheme.typography.labelLarge)
        // When iconRes is null there is no icon and no spacer, which leaves a text-only button.
        iconRes?.let {
            Spacer(Modifier.width(md_drawable_padding))
            // contentDescription is null, so accessibility services skip the icon and read only
            // the text.
            Icon(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(18.dp))
        }
    }
}

@Composable
fun ButtonOutlinedWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = {},
    @DrawableRes iconRes: Int? = null,
    color: Color = md_theme_light_primary
) {
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        shape = buttonShape,
        border = BorderStroke(1.dp, color),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = color)
    ) {
        // Icon first, then the gap, so in either order the spacing sits between the icon and the
        // text.
        iconRes?.let {
            Icon(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(md_drawable_padding))
        }
        Text(text = text, style = MaterialTheme.typography.labelLarge)
    }
}

@Composable
fun TextButtonPrimary(modifier: Modifier = Modifier, text: String, onClick: () -> Unit = {}) {
    // Keeps the theme's default TextButton colours, except for the text colour, which is set
    // directly.
    TextButton(modifier = modifier, onClick = onClick) {
        Text(text = text, style = MaterialTheme.typography.titleSmall, color = md_theme_light_primary)
    }
}

/**
 * A rank badge: the title and the rank number, as "Rank #3".
 */
@Composable
fun RankButton(
    modifier: Modifier = Modifier,
    text: String = "Rank",
    rank: Int,
    onClick: () -> Unit = {},
    color: Color = md_theme_light_primaryContainer
) {
    Button(
        modifier = modifier,
        onClick = onClick,
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = md_theme_text_primary)
    ) {
        // The label and the number are joined with " #", so text "Top" and rank 3 read "Top #3".
        Text(text = "$text #$rank", style = MaterialTheme.typography.labelLarge)
    }
}

@Composable
fun RankButtonOutlined(modifier: Modifier = Modifier, text: String = "Rank", rank: Int) {
    // Reuses the small outlined button with its default colours and no click action.
    ButtonOutlinedSmall(modifier = modifier, title = "$text #$rank")
}
