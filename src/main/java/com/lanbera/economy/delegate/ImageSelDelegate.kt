package com.lanbera.economy.delegate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream

/**
 * The picture (or video) picker of the upload screens: it opens the system picker, copies what the
 * user chose into the app's cache, crops a single picture on uCrop's crop view (ImageCropActivity) when asked, and hands the
 * files to the callback together with the tag given to startSel. An activity that crops must forward its
 * onActivityResult here.
 */
class ImageSelDelegate(private val activity: Activity) {

    private var imageCallBack: ((files: List<File>, tag: Any?) -> Unit)? = null
    private var imageFileCallBack: ((photo: Uri, file: File, tag: Any?) -> Unit)? = null

    private var tag: Any? = null
    private var isCrop = false
    private var isCompress = false
    private var maxCount = 1
    private var hasSelImageCount = 0
    private var cropX = 1f
    private var cropY = 1f
    private var cropSource: Uri? = null

    /** Gets every pick at once, with the tag of its startSel. */
    fun setImageCallBack(callback: (files: List<File>, tag: Any?) -> Unit) {
        imageCallBack = callback
    }

    /** Gets each picked file with the Uri it came from and the tag of its startSel. */
    fun setImageCallBack(callback: (photo: Uri, file: File, tag: Any?) -> Unit) {
        imageFileCallBack = callback
    }

    /** How many files the next pick may return (1 by default). */
    fun setMaxCount(count: Int) {
        maxCount = count.coerceAtLeast(1)
    }

    /** Aspect ratio of the crop frame (1:1 by default). */
    fun setCropXy(x: Int, y: Int) {
        cropX = x.toFloat()
        cropY = y.toFloat()
    }

    /** How many files the last pick returned. */
    fun getHasSelImageCount(): Int = hasSelImageCount

    /**
     * Opens the system picker. [tag] comes back with the files; [isCrop] crops a single picture;
     * [isCompress] re-encodes pictures as JPEG at quality 80; [isVideo] picks videos instead.
     */
    fun startSel(tag: Any, isCrop: Boolean = false, isCompress: Boolean = false, isVideo: Boolean = false) {
        this.tag = tag
        this.isCrop = isCrop && !isVideo
        this.isCompress = isCompress && !isVideo
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (isVideo) "video/*" else "image/*")
        if (maxCount > 1 && !this.isCrop) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // The pick comes back through the activity's result registry, so screens that do not
        // forward onActivityResult (the camera and publish screens) get it too.
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = registry.register("ImageSelDelegate@${hashCode()}", ActivityResultContracts.StartActivityForResult()) {
            launcher?.unregister()
            onActivityResult(REQUEST_SEL, it.resultCode, it.data)
        }
        launcher.launch(Intent.createChooser(intent, if (isVideo) "选择视频" else "选择图片"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_SEL -> {
                val uris = pickedUris(data).take(maxCount)
                if (uris.isEmpty()) return
                if (isCrop) {
                    val source = uris.first()
                    cropSource = source
                    hasSelImageCount = 1
                    val out = File(cacheDir(), "crop_${System.currentTimeMillis()}.jpg")
                    activity.startActivityForResult(
                        Intent(activity, ImageCropActivity::class.java)
                            .putExtra(UCrop.EXTRA_INPUT_URI, source)
                            .putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(out))
                            .putExtra(UCrop.EXTRA_ASPECT_RATIO_X, cropX)
                            .putExtra(UCrop.EXTRA_ASPECT_RATIO_Y, cropY),
                        UCrop.REQUEST_CROP
                    )
                    return
                }
                val picked = uris.mapNotNull { uri -> copyToCache(uri)?.let { uri to it } }
                hasSelImageCount = picked.size
                deliver(picked)
            }
            UCrop.REQUEST_CROP -> {
                val output = UCrop.getOutput(data) ?: return
                val file = File(output.path ?: return)
                if (!file.exists()) return
                deliver(listOf((cropSource ?: output) to file))
            }
        }
    }

    private fun deliver(picked: List<Pair<Uri, File>>) {
        if (picked.isEmpty()) return
        imageCallBack?.invoke(picked.map { it.second }, tag)
        imageFileCallBack?.let { cb -> picked.forEach { cb(it.first, it.second, tag) } }
    }

    private fun pickedUris(data: Intent): List<Uri> {
        val clip = data.clipData
        if (clip != null && clip.itemCount > 0) {
            return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        }
        return listOfNotNull(data.data)
    }

    private fun cacheDir(): File = File(activity.cacheDir, "image_sel").apply { mkdirs() }

    /** Copies the picked content into the cache; pictures are re-encoded when isCompress is set. */
    private fun copyToCache(uri: Uri): File? {
        val resolver = activity.contentResolver
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
            ?: uri.lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() && it.length <= 4 }
            ?: "jpg"
        return try {
            if (isCompress) {
                val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
                File(cacheDir(), "sel_${System.nanoTime()}.jpg").also { f ->
                    FileOutputStream(f).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                }
            } else {
                val input = resolver.openInputStream(uri) ?: return null
                File(cacheDir(), "sel_${System.nanoTime()}.$ext").also { f ->
                    input.use { i -> FileOutputStream(f).use { o -> i.copyTo(o) } }
                }
            }
        } catch (e: Exception) {
            Toast.makeText(activity, "文件读取失败", Toast.LENGTH_SHORT).show()
            null
        }
    }

    companion object {
        const val REQUEST_SEL = 0x5e1
    }
}
