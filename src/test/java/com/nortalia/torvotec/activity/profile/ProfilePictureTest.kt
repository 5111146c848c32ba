/*
 * Exercises the profile picture flow end to end with Robolectric. The profile screen is driven
 * through its Compose semantics, and the gallery and the uCrop cropper are answered by dispatching
 * results straight into the activity's result registry. The test then reads back the server's
 * stored user and its file store. start clears saved app data and the in-memory login, signs in a
 * user with wallet and profile fields, and grants media and camera permissions before any screen
 * opens. pickAndCrop holds the shared steps up to the crop, and each test decides what the crop
 * file contains and what must follow.
 */
package com.nortalia.torvotec.activity.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ApplicationProvider
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.module.wallet.pointStatement.PointStatementActivity
import com.nortalia.standin.StandInServer
import com.nortalia.torvotec.R
import com.nortalia.torvotec.USER_EMAIL
import com.nortalia.torvotec.composeClick
import com.nortalia.torvotec.composeNodes
import com.nortalia.torvotec.composeTexts
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.startSignedIn
import com.nortalia.torvotec.waitFor
import com.nortalia.torvotec.waitForCalls
import com.torvotec.screenshot
import com.yalantis.ucrop.UCrop
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The profile's picture changed from the gallery (picked, cropped, uploaded), its points and their statement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePictureTest {
    private lateinit var server: StandInServer
    private lateinit var profile: UserProfileActivity

    @Before
    fun start() {
        // Clearing preferences and loginModel first keeps an earlier test's user out of this one.
        PrefManager.getInstance().clearAppData()
        BaseApplication.loginModel = null
        server = startSignedIn(userFields = """, "wallet": {"points": 350, "currencyHex": "€", "pointsPerUnit": 10},
            "profile": {"fieldDetails": [{"name": "department", "fieldType": "text", "showinprofile": true, "headLine": "Department", "value": "Sales"}]}""")
        // the image addresses are made by a client made once a process: made again for this test's server
        CloudinaryManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // Granted before any screen opens, so the flow is not held up waiting on a permission
        // request.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
    }

    @After
    fun stop() {
        // The screen is finished before waiting on calls, so nothing it starts outlives the
        // server.
        profile.finish()
        waitForCalls()
        server.stop()
    }

    /**
     * Runs a Compose node's click action directly; the config lookup throws and the !! fails the
     * test when the node has no click action.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Opens the profile, taps its picture and picks one from the gallery; the cropper gets it, and [crop] makes the
     * crop from its input file; returns the crop.
     */
    private fun pickAndCrop(crop: (File, File) -> Unit): File {
        // Built without an intent: the profile reads the user signed in by start.
        profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        waitFor("the profile shows its points") { "350" in composeTexts(profile) }

        // the picture: the largest square that takes a tap, then the gallery in the dialog that it opens
        composeNodes(profile).filter { SemanticsActions.OnClick in it.config && it.size.width == it.size.height }.maxBy { it.size.width }.click()
        waitFor("the dialog offers the gallery") { "Gallery" in composeTexts(profile) }
        composeClick(profile, "Gallery")
        // The wait ends once the activity has recorded its launch request; that request code is
        // where the gallery's result is dispatched below.
        waitFor("the gallery is opened") { shadowOf(profile).lastIntentSenderRequest != null }
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(profile).nextStartedActivityForResult.intent.action)

        // A 40 by 40 PNG filled with green in a temporary file; its colour later proves that the
        // uploaded picture is drawn.
        val picked = File.createTempFile("picked", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picked file's Uri is returned as if the gallery had answered OK.
        profile.activityResultRegistry.dispatchResult(shadowOf(profile).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor("the cropper is opened") { shadowOf(profile).peekNextStartedActivityForResult() != null }
        val cropper = shadowOf(profile).nextStartedActivityForResult
        // The cropper's output Uri names the file the crop must land in; crop fills it from the
        // input file.
        val cropped = File(cropper.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!.path!!)
        crop(File(cropper.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!.path!!), cropped)
        // Answering the cropper with the output Uri hands the crop back to the profile, which then
        // uploads or rejects it.
        profile.activityResultRegistry.dispatchResult(cropper.requestCode, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)))
        return cropped
    }

    @Test
    fun pictureFromTheGalleryIsCroppedAndUploadedAndPointsOpenTheirStatement() {
        // The crop is the picked PNG copied unchanged, so the uploaded bytes must equal the file's
        // bytes.
        val cropped = pickAndCrop { input, output -> input.copyTo(output, overwrite = true) }
        // The login's profilePic holds a path containing profile/ only once the upload is done.
        waitFor("the picture is uploaded") { BaseApplication.loginModel?.profilePic.orEmpty().contains("profile/") }
        // The public id the server recorded for the user; the file store keeps the uploaded bytes
        // under the image upload path with that id.
        val publicId = server.store.user(USER_EMAIL)!!.getAsJsonObject("login").get("cloud_profile_pic").asString
        assertArrayEquals(cropped.readBytes(), server.store.files["/torvotec/image/upload/$publicId"])
        // the uploaded picture shows, as the account's image server serves it
        val centre = composeNodes(profile).filter { SemanticsActions.OnClick in it.config && it.size.width == it.size.height }.maxBy { it.size.width }.boundsInWindow.center
        // Draws the whole window and samples the picture's centre: green above 200 with red below
        // 60 matches the green image that was picked.
        waitFor("the new picture shows") {
            val decor = profile.window.decorView
            Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
                .getPixel(centre.x.toInt(), centre.y.toInt()).let { Color.green(it) > 200 && Color.red(it) < 60 }
        }
        screenshot(profile, "profile-picture")

        // The points statement entry starts PointStatementActivity from the profile.
        composeClick(profile, "Points statement")
        assertEquals(PointStatementActivity::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)
    }

    @Test
    fun aProfileWithoutAPictureShows() {
        // With no picture in the login, the profile must still open and show its points; the test
        // passes once that wait ends.
        BaseApplication.loginModel!!.profilePic = null
        profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        waitFor("the profile shows its points") { "350" in composeTexts(profile) }
    }

    @Test
    fun aCropTooBigIsNotUploaded() {
        // The crop is 3,500,000 zero bytes, which the profile must refuse as too big.
        pickAndCrop { _, output -> output.writeBytes(ByteArray(3_500_000)) }
        waitFor("the profile says the picture is too big") { profile.getString(R.string.common_global_error_message_image_too_big) in composeTexts(profile) }
        // The picture stays the login's earlier path, and nothing reaches the server's file store
        // under a profile path.
        assertEquals("avatars/default.png", BaseApplication.loginModel!!.profilePic)
        assertEquals(emptyList<String>(), server.store.files.keys.filter { it.contains("/profile/") })
    }
}
