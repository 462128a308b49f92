/*
 * Builds a 400x400 PNG avatar from an image file in the background. resizeAvatar decodes the file
 * on the IO dispatcher, turns it upright from its EXIF orientation through rotateBitmap, and
 * scales and centres it to fill the square, cropping any overflow. It then writes the result to
 * outputFile and passes that file to block on the main dispatcher. The work runs in GlobalScope,
 * so no caller lifecycle cancels it.
 */
package com.belralin.icutils.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import androidx.exifinterface.media.ExifInterface
import java.io.File
import kotlin.io.use
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AvatarResizer {

    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(angle) }
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    fun resizeAvatar(inputFile: File, outputFile: File, block: (File) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {

            // If the file cannot be decoded, the coroutine ends silently and block is never
            // called.
            var bitmap = BitmapFactory.decodeFile(inputFile.absolutePath) ?: return@launch
            try {
                val exif = ExifInterface(inputFile.absolutePath)
                // Any other orientation or an EXIF error keeps the bitmap as decoded.
                when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        bitmap = rotateBitmap(bitmap, 270f)
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        bitmap = rotateBitmap(bitmap, 180f)
                    }
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        bitmap = rotateBitmap(bitmap, 90f)
                    }
                }
            } catch (e: Exception) {
            }
            val w = bitmap.width.toFloat()
            val h = bitmap.height.toFloat()
            // max picks the larger factor so the image covers the whole square. For example, an
            // 800x400 bitmap gets max(0.5, 1) = 1 and is drawn 800x400 at x = -200, which crops
            // 200 px from each side.
            val scale =
                max(400f / w, 400f / h)
            val scaledW = w * scale
            val scaledH = h * scale
            val scaledX = (400f - scaledW) / 2
            val scaledY = (400f - scaledH) / 2
            val dest = RectF(
                scaledX, scaledY,
                scaledX + scaledW, scaledY + scaledH
            )
            val scaledBitmap =
                Bitmap.createBitmap(
                    400,
                    400,
                    bitmap.config
                )
            val canvas = Canvas(scaledBitmap)
            canvas.drawBitmap(bitmap, null, dest, null)

            outputFile.outputStream().use {
                // PNG is lossless, so the quality argument of 0 has no effect.
                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 0, it)
            }

            // block runs on the main thread, after the output file has been fully written and
            // closed.
            withContext(Dispatchers.Main) { block(outputFile) }
        }
    }

}
