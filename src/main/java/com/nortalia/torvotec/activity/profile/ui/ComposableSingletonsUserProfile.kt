package com.nortalia.torvotec.activity.profile.ui

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.activity.profile.dataModel.UserProfileItem
import com.nortalia.torvotec.activity.profile.viewModel.UserProfileViewModel

// Sample content for previewing the profile screen.
internal val profileScreenPreviewContent: @Composable () -> Unit = {
    ProfileScreenContent(
        profileImageUrl = "https://media.newyorker.com/photos/5cdf1ad7339acf8247bfc768/1:1/w_1525,h_1525,c_limit/Richard-JohnWick.jpg",
        points = UserProfileViewModel.ProfileUiData.Points(currentPointLabel = "Total northwind point", availablePoints = "2000", money = "2000 Vantage Points"),
        phoneNumbers = arrayListOf(
            UserProfileItem(textInputType = true, edittable = true, fieldTitle = "Email", inputText = "xyz@mail.example"),
            UserProfileItem(textInputType = false, edittable = false, fieldTitle = "Alternate Email", inputHelperMessage = "We will use this SMS for redemption", inputText = "abc@post.example")
        )
    )
}
