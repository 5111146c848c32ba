/*
 * Stand-in server rules for Cloudinary (the com.cloudinary client of the base module's CloudinaryManager and
 * CloudinaryUpload): an upload (POST <upload_prefix>/v1_1/<cloud>/<type>/upload, multipart) keeps the file under its
 * public id (folder and file name, as use_filename and unique_filename ask) and answers it with the URL that serves it;
 * a GET of an image URL, with any transformations in it, serves the file as uploaded. The signature is not checked.
 * The seed's "defaultProfilePic", the picture of a new account, is served as a plain grey placeholder.
 */
package com.nortalia.standin

import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.imageio.ImageIO

object UploadRules : Rules {

    override fun register(server: StandInServer) {
        server.store.defaultProfilePic?.let { server.store.files["/torvotec/image/upload/$it"] = placeholder() }
        server.route("POST", "/v1_1/{cloud}/{type}/upload", open = true) { call ->
            val fields = call.parts.filter { it.fileName == null }.associate { it.name to it.text }
            val file = call.parts.firstOrNull { it.name == "file" }
            if (file == null) {
                Reply.json(JsonObject().apply { add("error", JsonObject().apply { addProperty("message", "Missing required parameter - file") }) }, 400)
            } else {
                val original = file.fileName.orEmpty().substringBeforeLast('.')
                val format = file.fileName.orEmpty().substringAfterLast('.', "").lowercase().ifEmpty { "jpg" }
                val name = fields["public_id"] ?: when {
                    fields["use_filename"] != "true" || original.isEmpty() -> UUID.randomUUID().toString().take(20)
                    fields["unique_filename"] == "false" -> original
                    else -> "${original}_${UUID.randomUUID().toString().take(6)}"
                }
                val publicId = fields["folder"]?.let { "$it/$name" } ?: name
                val base = "/${call.params["cloud"]}/${call.params["type"]}/upload"
                // The version counts the files kept so far, whereas Cloudinary gives the upload
                // time in Unix seconds.
                val version = call.store.files.size + 1
                call.store.files["$base/$publicId.$format"] = file.bytes
                val url = "${call.server.address}$base/v$version/$publicId.$format"
                Reply.json(JsonObject().apply {
                    addProperty("public_id", publicId)
                    addProperty("version", version)
                    addProperty("format", format)
                    addProperty("resource_type", call.params["type"])
                    addProperty("type", "upload")
                    addProperty("bytes", file.bytes.size)
                    addProperty("original_filename", original)
                    addProperty("url", url)
                    addProperty("secure_url", url)
                })
            }
        }
        server.route("GET", "/{cloud}/image/upload/*", open = true) { call ->
            // Transformations and the version come before the public id; the longest tail that names a file is it.
            val segments = call.params.getValue("*").split('/')
            val base = "/${call.params["cloud"]}/image/upload/"
            // Only the extension the file was stored with is found, so a URL asking for another
            // format gets 404 here, while Cloudinary converts the image to the format asked for.
            segments.indices.asSequence().mapNotNull { call.store.files[base + segments.drop(it).joinToString("/")] }.firstOrNull()
                ?.let { Reply(200, it, if (call.path.endsWith(".png")) "image/png" else "image/jpeg") }
                ?: Reply.message(404, "Not found")
        }
    }

    /** A plain grey square (PNG), the placeholder picture. */
    private fun placeholder(): ByteArray = ByteArrayOutputStream().also { out ->
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, 0xBDBDBD)
        ImageIO.write(image, "png", out)
    }.toByteArray()
}
