/*
 * Hosts the profile screen in Compose. onCreate wraps everything in AppTheme, gets
 * UserProfileViewModel and passes ProfileScreen two callbacks: one closes this activity, the other
 * opens the point statement through the wallet library.
 */
package com.nortalia.torvotec.activity.profile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.annotation.ExperimentalCoilApi
import com.nortalia.torvotec.activity.profile.ui.ProfileScreen
import com.nortalia.torvotec.activity.profile.viewModel.UserProfileViewModel
import com.nortalia.torvotec.libraryImpl.WalletLibraryImplementation
import com.torvotec.core.compose.theme.AppTheme

@ExperimentalCoilApi
class UserProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // viewModel() scopes the instance to this activity, so recomposition and
                // configuration changes reuse the same view model.
                val userProfileViewModel = viewModel<UserProfileViewModel>()
                ProfileScreen(
                    onAction = this::finish,
                    viewModel = userProfileViewModel,
                    onPointsClick = this::navigateToStatement
                )
            }
        }
    }

    /**
     * The wallet library gets this activity as the starting point for the point statement screen.
     */
    private fun navigateToStatement() {
        WalletLibraryImplementation.navigateToPointStatement(this)
    }

}
