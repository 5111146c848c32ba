package com.nortalia.torvotec.activity.profile.ui

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.activity.profile.dataModel.UserProfileItem
import com.nortalia.torvotec.activity.profile.viewModel.UserProfileViewModel

// Sample content for previewing the profile screen.
internal val profileScreenPreviewContent: @Composable () -> Unit = {
    ProfileScreenContent(
        imageUrl = "https://media.newyorker.com/photos/5cdf1ad7339acf8247bfc768/1:1/w_1525,h_1525,c_limit/Richard-JohnWick.jpg",
        points = UserProfileViewModel.ProfileUiData.Points(userPointTitle = "Total northwind point", userPoint = "2000", userRealPoint = "2000 Vantage Points"),
        items = arrayListOf(
            UserProfileItem(editableInProfile = true, title = "Email", value = "xyz@mail.example"),
            UserProfileItem(editableInProfile = false, title = "Alternate Email", subText = "We will use this SMS for redemption", value = "abc@post.example")
        )
    )
}
