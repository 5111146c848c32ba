/*
 * Renders text in several ways: HTML strings through a wrapped Android TextView, plain text that
 * shrinks or scrolls to cope with limited width, two strings with separate styles, and content
 * framed by optional drawable icons. The scrolling path loops between measurement and a coroutine.
 * Measuring publishes the text and container widths into state. A LaunchedEffect keyed on that
 * state animates an x offset frame by frame, and each offset change triggers a new measure and
 * placement.
 */
package com.torvotec.core.compose.components

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.torvotec.core.R
import kotlinx.coroutines.delay

/**
 * Renders HTML in a TextView that fills its parent and, on API 26 and later, scales its text
 * uniformly to fit. The factory runs only once, so center and color apply at creation only. The
 * text itself is reapplied in the update block on every recomposition.
 */
@Composable
fun AutoResizeHtmlText(
    text: String,
    modifier: Modifier = Modifier,
    center: Boolean = false,
    color: Color? = null,
) = AndroidView(
    factory = { context ->
        TextView(context).apply {
            // Uniform auto-size exists only from Android O; on older devices the text keeps the
            // TextView's default size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            }
            // This is the default color from the theme resource; a non-null color overrides it
            // because it is set afterwards.
            setTextColor(context.getColor(R.color.md_theme_text_secondary))
            if (center) {
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            color?.let {
                val colorArgb = it.toArgb()
                // Splits the packed ARGB int into its alpha, red, green and blue bytes and
                // rebuilds the same value: 0x80FF0000 becomes argb(0x80, 0xFF, 0x00, 0x00).
                setTextColor(
                    android.graphics.Color.argb(
                        (colorArgb shr 24) and 0xFF,
                        (colorArgb shr 16) and 0xFF,
                        (colorArgb shr 8) and 0xFF,
                        colorArgb and 0xFF
                    )
                )
            }
            // Match-parent params together with fillMaxSize give auto-size a bounded box to fit
            // the text into.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    },
    modifier = modifier.fillMaxSize()
) {
    // Compact mode separates block elements with single line breaks, and the resulting Spanned
    // keeps the HTML styling.
    it.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Shrinks the font by 5% per layout pass until the laid-out text no longer overflows its width.
 */
@Composable
fun AutoResizedText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
    color: Color = style.color
) {
    // The state is remembered without a key, so the shrunken style survives recompositions and a
    // new style argument is ignored after the first composition. The size never grows back if the
    // text gets shorter.
    var resizedTextStyle by remember {
        mutableStateOf(style)
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = resizedTextStyle,
        onTextLayout = { textLayoutResult ->
            if(textLayoutResult.didOverflowWidth) {
                // Writing the state recomposes Text at the smaller size, which triggers another
                // onTextLayout. From 16sp the sizes run 15.2sp, then 14.44sp, and so on until the
                // width fits.
                resizedTextStyle = resizedTextStyle.copy(
                    fontSize = resizedTextStyle.fontSize.times(0.95)
                )
            } else {
                modifier.drawWithContent {
                    drawContent()
                }
            }
        }
    )

}

/**
 * Places content in a ConstraintLayout with up to four decorative icons, one per side. Each icon
 * is pinned to the matching parent edge and centered along the content's axis. Null icons are
 * never composed, and alpha applies to the icons only, not the content.
 */
@Composable
fun DrawableWrapper(
    modifier: Modifier = Modifier,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes topIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    @DrawableRes bottomIcon: Int? = null,
    alpha: Float = 1f,
    content: @Composable () -> Unit
) {
    ConstraintLayout(modifier = modifier) {
        // All five references are created on every call, even for absent icons; unused references
        // are simply left unconstrained.
        val (top, start, end, bottom, childLayout) = createRefs()
        Box(
            // The content sits between whichever icons are present.
            modifier = Modifier.constrainAs(childLayout) {
                this.start.linkTo(if (startIcon != null) start.end else parent.start)
                this.top.linkTo(if (topIcon != null) top.bottom else parent.top)
                this.end.linkTo(if (endIcon != null) end.start else parent.end)
                this.bottom.linkTo(if (bottomIcon != null) bottom.top else parent.bottom)
            }
        ) {
            content()
        }

        // Start and end icons center vertically on the content box, so tall content keeps them at
        // mid-height.
        startIcon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(start) {
                        this.start.linkTo(parent.start)
                        centerVerticallyTo(childLayout)
                    }
                    .alpha(alpha)
            )
        }

        topIcon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(top) {
                        this.top.linkTo(parent.top)
                        centerHorizontallyTo(childLayout)
                    }
                    .alpha(alpha)
            )
        }

        endIcon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(end) {
                        this.end.linkTo(parent.end)
                        centerVerticallyTo(childLayout)
                    }
                    .alpha(alpha)
            )
        }

        bottomIcon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(bottom) {
                        this.bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(childLayout)
                    }
                    .alpha(alpha)
            )
        }
    }
}

/**
 * Draws a 10dp-wide, full-height strip whose color runs from startColor at its left edge to
 * endColor at its right edge.
 */
@Composable
internal fun GradientEdge(startColor: Color, endColor: Color) {
    Box(
        modifier = Modifier
            .width(10.dp)
            .fillMaxHeight()
            .background(
                brush = Brush.horizontalGradient(
                    0f to startColor,
                    1f to endColor
                )
            )
    )
}

/**
 * Renders HTML in a TextView sized by the given modifier, taking only the font size from style.
 * The factory reads style, center and color once, at creation.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.titleMedium,
    center: Boolean = false,
    color: Color? = null
) = AndroidView(
    factory = { context ->
        TextView(context).apply {
            setTextColor(context.getColor(R.color.md_theme_text_secondary))
            // The raw number of the font size goes to setTextSize(float), which treats it as sp
            // whatever unit the TextUnit carried.
            setTextSize(style.fontSize.value)
            if (center) {
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            color?.let {
                val colorArgb = it.toArgb()
                setTextColor(
                    android.graphics.Color.argb(
                        (colorArgb shr 24) and 0xFF,
                        (colorArgb shr 16) and 0xFF,
                        (colorArgb shr 8) and 0xFF,
                        colorArgb and 0xFF
                    )
                )
            }
        }
    },
    modifier = modifier
) {
    it.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Draws text on one line. If the text fits, it is placed normally; otherwise it scrolls left
 * forever, with a second copy following behind. The modifier clips to the container, and a strip
 * in the background color is laid over the left edge.
 */
@Composable
fun MarqueeText(
    text: String,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    background: Color = Color.Transparent,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    // A single text factory is shared by every slot, so each copy is measured with identical
    // parameters; maxLines is fixed at 1.
    val baseText = @Composable { modifierText: Modifier ->
        Text(
            text = text,
            modifier = modifierText,
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = 1,
            onTextLayout = onTextLayout,
            style = style
        )
    }
    // Holds the scroll distance and container width reported by measurement; null means the text
    // fits and no animation runs.
    var contentWidth by remember { mutableStateOf<TextLayoutInfo?>(null) }
    // This is the current horizontal shift in pixels, written by the animation and read in
    // measurement and placement, so each change re-runs them.
    var offsetX by remember { mutableStateOf(0) }

    val animationDelay = 1000

    // The effect is relaunched when the key changes; a null value ends it at once.
    LaunchedEffect(key1 = contentWidth) {
        val layoutInfo = contentWidth ?: return@LaunchedEffect
        // Duration is textWidth * 7500 / containerWidth in integer milliseconds. For a 300px
        // container and 500px text, textWidth is 500 + 200 = 700 and the duration is 17500ms.
        if (layoutInfo.textWidth > layoutInfo.containerWidth) {
            // Scroll duration grows with how far the text overflows the container.
            val duration = (layoutInfo.textWidth * 7500) / layoutInfo.containerWidth
            while (true) {
                // Each cycle holds the offset at 0 for the 1000ms delay, then moves it linearly
                // from 0 to -textWidth and restarts from 0.
                val animationLocal = TargetBasedAnimation(
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = duration,
                            easing = LinearEasing,
                            delayMillis = animationDelay
                        ),
                        repeatMode = RepeatMode.Restart
                    ),
                    typeConverter = Int.VectorConverter,
                    initialValue = 0,
                    targetValue = -layoutInfo.textWidth
                )

                val startTime = withFrameNanos { it }

                do {
                    // Each frame suspends until the next frame time, then maps the elapsed
                    // nanoseconds since the first frame onto the animation.
                    val playTime = withFrameNanos { it } - startTime
                    offsetX = animationLocal.getValueFromNanos(playTime)
                } while (!animationLocal.isFinishedFromNanos(playTime))
                // Once the animation reports finished, waits animationDelay before building a
                // fresh animation with a new start time.
                delay(animationDelay.toLong())
            }
        }
    }

    SubcomposeLayout(
        modifier = modifier.clipToBounds()
    ) { constraints ->
        val infiniteWidthConstraints = constraints.copy(maxWidth = Int.MAX_VALUE)

        // The text is measured with unlimited width to learn its natural width before deciding
        // whether to scroll.
        val notEndedComposable = subcompose(MarqueeLayers.MainText) {
            baseText(contentModifier)
        }.first().measure(infiniteWidthConstraints)

        var endedComposable: Pair<Placeable, Int>? = null
        var endedEdgesComposable: Placeable? = null

        // Fitting text is measured again in its own slot under the real constraints. Clearing the
        // scroll state relaunches the effect, which returns at once, so any running animation
        // stops.
        val mainComposable = if (notEndedComposable.width <= constraints.maxWidth) {
            contentWidth = null
            offsetX = 0
            subcompose(MarqueeLayers.SecondaryText) {
                baseText(contentModifier)
            }.first().measure(constraints)
        } else {
            // This is the gap between the end of the text and its following copy, two thirds of
            // the container width: 200px for a 300px container.
            val offset = (constraints.maxWidth * 2) / 3
            contentWidth = TextLayoutInfo(
                textWidth = (notEndedComposable.width + offset),
                containerWidth = constraints.maxWidth
            )

            // This is the x of the following copy. With 500px text, a 200px gap and offsetX -500,
            // it is 200. When offsetX reaches -700 the copy is at 0, exactly where the first copy
            // restarts.
            val endedX = notEndedComposable.width + offsetX + offset
            // The copy is composed only while its left edge lies inside the container.
            if ((constraints.maxWidth - endedX) > 0) {
                endedComposable = subcompose(MarqueeLayers.SecondaryText) {
                    baseText(contentModifier)
                }.first().measure(infiniteWidthConstraints) to endedX
            }
            // The strip's height is capped at the text height, so it covers only the text row;
            // being placed last, it draws on top.
            endedEdgesComposable = subcompose(MarqueeLayers.EdgesGradient) {
                GradientEdge(
                    startColor = background,
                    endColor = background
                )
            }.first().measure(
                constraints.copy(maxHeight = notEndedComposable.height)
            )
            notEndedComposable
        }

        // The width always equals the maximum allowed, so the marquee fills the available space,
        // while the height comes from the text.
        layout(constraints.maxWidth, mainComposable.height) {
            mainComposable.place(offsetX, 0)
            endedComposable?.let {
                it.first.place(it.second, 0)
            }
            endedEdgesComposable?.place(0, 0)
        }
    }
}

/**
 * Joins text1 and text2 without a separator into one Text, each part styled from its own
 * TextStyle. Only color, weight, style and family go into the spans; font size, spacing and other
 * style properties are dropped, so the default text style supplies them.
 */
@Composable
fun MultiStyleText(
    modifier: Modifier = Modifier,
    text1: String,
    text2: String,
    style1: TextStyle,
    style2: TextStyle
) {
    val labelStyle = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = style1.color,
                fontWeight = style1.fontWeight,
                fontStyle = style1.fontStyle,
                fontFamily = style1.fontFamily
            )
        ) {
            append(text1)
        }

        withStyle(
            SpanStyle(
                color = style2.color,
                fontWeight = style2.fontWeight,
                fontStyle = style2.fontStyle,
                fontFamily = style2.fontFamily
            )
        ) {
            append(text2)
        }
    }

    Text(
        text = labelStyle,
        modifier = modifier
    )
}
