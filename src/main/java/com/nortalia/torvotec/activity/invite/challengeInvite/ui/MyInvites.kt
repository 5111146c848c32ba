/*
 * Shows the current user's private invites as a scrollable list of tappable cards, driven by a
 * MyInvitesViewModel's uiState. MyInvites starts the fetch once, collects uiState and, depending
 * on the state, shows a progress dialog, an error dialog or MyInviteContent. MyInviteContent draws
 * one InviteCard per invite and reports the tapped invite's id through onInviteClick. The loading
 * and dialog flags are remembered state, so they persist across recompositions of MyInvites.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberImagePainter
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.invite.challengeInvite.viewmodels.MyInvitesViewModel
import com.nortalia.torvotec.model.privateInvite.MyPrivateInvite
import com.nortalia.torvotec.model.privateInvite.MyPrivateInvites
import com.torvotec.core.compose.components.CardElevated
import com.torvotec.core.compose.components.MaterialAlertDialog
import com.torvotec.core.compose.components.MaterialAlertDialogProps
import com.torvotec.core.compose.components.MaterialProgressDialog
import com.torvotec.core.compose.components.Toolbar
import com.torvotec.core.compose.theme.AppTheme
import com.torvotec.core.compose.theme.md_layout_margin

@Composable
fun InviteCard(
    invite: MyPrivateInvite,
    onClick: () -> Unit = {}
) {
    CardElevated(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = md_layout_margin, end = md_layout_margin),
        onClick = onClick
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // The icon takes a fifth of the row's width and aspectRatio(1f) keeps it square, so a
            // 300dp-wide row gives a 60×60dp icon. The grey drawable shows until the image loads,
            // and FillBounds stretches the image to that square without keeping its proportions.
            Image(
                painter = rememberImagePainter(
                    data = invite.icon,
                    builder = {
                        placeholder(R.drawable.grey_background)
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.2f)
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds
            )
            Text(
                text = invite.plainText,
                modifier = Modifier
                    .padding(start = md_layout_margin)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

@Composable
fun MyInviteContent(
    onInviteClick: (inviteId: Int) -> Unit = {},
    myInvites: MyPrivateInvites
) {
    Column(modifier = Modifier
        .verticalScroll(rememberScrollState())
    ) {
        // A spacer goes above each card and one more after the loop, so three invites give four
        // md_layout_margin gaps and an empty list gives a single spacer.
        myInvites.inviteList.forEach {
            Spacer(modifier = Modifier.size(md_layout_margin))
            // The lambda captures this invite, so a tap passes its own inviteId, not its position
            // in the list.
            InviteCard(invite = it, onClick = { onInviteClick(it.inviteId) })
        }
        Spacer(modifier = Modifier.size(md_layout_margin))
    }
}

@Composable
fun MyInvites(
    onBackClick: () -> Unit = {},
    onInviteClick: (inviteId: Int) -> Unit = {},
    viewModel: MyInvitesViewModel
) {
    // The when branches below write these flags during composition. Since the flags are state
    // objects read earlier in this function, such a write makes the progress or alert dialog
    // appear on the next recomposition.
    val isLoading = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    val dialogProps = remember { mutableStateOf(MaterialAlertDialogProps()) }

    if(showDialog.value) {
        dialogProps.value.let { props ->
            MaterialAlertDialog(
                title = props.title,
                text = props.message,
                confirmText = props.positiveButtonText,
                onConfirm = props.positiveButtonOnClick,
                dismissText = props.negativeButtonText,
                onDismiss = props.negativeButtonOnClick
            )
        }
    }

    if (isLoading.value) {
        MaterialProgressDialog()
    }

    val uiState = viewModel.uiState.collectAsState()

    // The key is a constant, so getMyInvites runs once when MyInvites enters composition and is
    // not repeated on recomposition.
    LaunchedEffect("apiCall") {
        viewModel.getMyInvites()
    }

    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
    ) {

        Toolbar(
            title = "My Invites",
            onNavigationClick = onBackClick
        )

        // Any state other than the three handled here leaves the screen with only the toolbar. The
        // loading state also draws nothing under the toolbar besides the progress dialog.
        when(uiState.value){
            is MyInvitesViewModel.MyInviteUiState.loading -> {
                isLoading.value = true
            }
            is MyInvitesViewModel.MyInviteUiState.error -> {
                // Only the title, message and confirm button are set here, and confirming calls
                // onBackClick, so dismissing the error leaves the screen.
                dialogProps.value = MaterialAlertDialogProps(
                    title = stringResource(R.string.android_main_oops),
                    message = (uiState.value as MyInvitesViewModel.MyInviteUiState.error).errorMessage,
                    positiveButtonText = stringResource(R.string.android_main_exit),
                    positiveButtonOnClick = { onBackClick() }
                )
                isLoading.value = false
                showDialog.value = true
            }
            is MyInvitesViewModel.MyInviteUiState.myPrivateInviteInfo -> {
                // Clearing the flag here hides the progress dialog once the invite data arrives.
                isLoading.value = false
                MyInviteContent(
                    onInviteClick = onInviteClick,
                    myInvites = (uiState.value as MyInvitesViewModel.MyInviteUiState.myPrivateInviteInfo).privateInvitesModel
                )
            }
            else -> {}
        }
    }

}

@Preview
@Composable
fun MyInvitesPreview() {
    AppTheme {  }
}
