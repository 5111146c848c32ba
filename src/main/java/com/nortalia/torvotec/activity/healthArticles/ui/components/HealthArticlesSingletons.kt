/*
 * Keeps two composable lambdas for the health article components as fields of a file-private
 * object: a fixed-width spacer for lazy lists and a sample horizontal article list for previews.
 * Because they are stored as values, each lambda is built once and the same instance is handed to
 * every caller. The spacer takes its width from the shared layout margin, so it follows any change
 * to that value. The preview feeds HealthArticlesHorizontalList an ArrayList of five
 * HealthArticleItem entries with the same image address, title and subtitle.
 */
package com.nortalia.torvotec.activity.healthArticles.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nortalia.torvotec.activity.healthArticles.dto.HealthArticleItem
import com.torvotec.core.compose.theme.md_layout_margin

/**
 * Being private, the object and its lambdas can be referenced only from code in this file. The
 * spacer lambda has LazyItemScope as its receiver, so it fits directly as the content of a lazy
 * list item call, and it draws nothing but empty space. The preview list is built inside its
 * lambda, so a fresh list of five items is created each time the preview composes, not once with
 * the object. Each lambda carries the Suppress annotation for the return-type diagnostic that
 * applies to composable-typed properties.
 */
private object HealthArticlesSingletons {

    /**
     * A lazy list item that shows a spacer with the width of the layout margin.
     */
    @Suppress("COMPOSABLE_FUNCTION_RETURN_TYPE")
    val spacerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.width(md_layout_margin)
        )
    }

    /**
     * Preview for the [HealthArticlesHorizontalList] composable.
     */
    @Suppress("COMPOSABLE_FUNCTION_RETURN_TYPE")
    val horizontalListPreview: @Composable (() -> Unit) = {
        HealthArticlesHorizontalList(
            arrayListOf(
                HealthArticleItem(
                    image = "https://liwli.com/wp-content/uploads/2016/10/maintaining-healthy-diet.jpg",
                    title = "Secrets of healthy eating and the this is not the way",
                    subtitle = "A healthy diet should not be about depriving yourself of your favorite foods, holding yourself to strict dietary limitations, or setting unrealistic goals. Rather, it should be about increasing your energy, feeling great, reducing your risk of disease, and stabilizing your mood.  Despite all of the benefits, sticking to a healthy diet and lifestyle is not always easy. Here are 7 ways to sustain your healthy eating plan."
                ),
                HealthArticleItem(
                    image = "https://liwli.com/wp-content/uploads/2016/10/maintaining-healthy-diet.jpg",
                    title = "Secrets of healthy eating and the this is not the way",
                    subtitle = "A healthy diet should not be about depriving yourself of your favorite foods, holding yourself to strict dietary limitations, or setting unrealistic goals. Rather, it should be about increasing your energy, feeling great, reducing your risk of disease, and stabilizing your mood.  Despite all of the benefits, sticking to a healthy diet and lifestyle is not always easy. Here are 7 ways to sustain your healthy eating plan."
                ),
                HealthArticleItem(
                    image = "https://liwli.com/wp-content/uploads/2016/10/maintaining-healthy-diet.jpg",
                    title = "Secrets of healthy eating and the this is not the way",
                    subtitle = "A healthy diet should not be about depriving yourself of your favorite foods, holding yourself to strict dietary limitations, or setting unrealistic goals. Rather, it should be about increasing your energy, feeling great, reducing your risk of disease, and stabilizing your mood.  Despite all of the benefits, sticking to a healthy diet and lifestyle is not always easy. Here are 7 ways to sustain your healthy eating plan."
                ),
                HealthArticleItem(
                    image = "https://liwli.com/wp-content/uploads/2016/10/maintaining-healthy-diet.jpg",
                    title = "Secrets of healthy eating and the this is not the way",
                    subtitle = "A healthy diet should not be about depriving yourself of your favorite foods, holding yourself to strict dietary limitations, or setting unrealistic goals. Rather, it should be about increasing your energy, feeling great, reducing your risk of disease, and stabilizing your mood.  Despite all of the benefits, sticking to a healthy diet and lifestyle is not always easy. Here are 7 ways to sustain your healthy eating plan."
                ),
                HealthArticleItem(
                    image = "https://liwli.com/wp-content/uploads/2016/10/maintaining-healthy-diet.jpg",
                    title = "Secrets of healthy eating and the this is not the way",
                    subtitle = "A healthy diet should not be about depriving yourself of your favorite foods, holding yourself to strict dietary limitations, or setting unrealistic goals. Rather, it should be about increasing your energy, feeling great, reducing your risk of disease, and stabilizing your mood.  Despite all of the benefits, sticking to a healthy diet and lifestyle is not always easy. Here are 7 ways to sustain your healthy eating plan."
                )
            )
        )
    }
}
