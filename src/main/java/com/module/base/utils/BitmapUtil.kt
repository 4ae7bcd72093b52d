package com.module.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import com.module.base.base.BaseApp
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlin.math.min

object BitmapUtil {

    /**
     * Ice effect: each channel becomes |itself - the other two| * 3 / 2, capped at 255.
     */
    fun frozenBitmap(bitmap: Bitmap): Bitmap = mapPixels(bitmap) { r, g, b ->
        Color.rgb(
            min(abs(r - g - b) * 3 / 2, 255),
            min(abs(g - b - r) * 3 / 2, 255),
            min(abs(b - r - g) * 3 / 2, 255)
        )
    }

    /**
     * Old-photo (sepia) effect.
     */
    fun nostalgiaBitmap(bitmap: Bitmap): Bitmap = mapPixels(bitmap) { r, g, b ->
        Color.rgb(
            min((0.393 * r + 0.769 * g + 0.189 * b).toInt(), 255),
            min((0.349 * r + 0.686 * g + 0.168 * b).toInt(), 255),
            min((0.272 * r + 0.534 * g + 0.131 * b).toInt(), 255)
        )
    }

    /**
     * Mosaic: every blockSize square takes the colour of its top-left pixel. Null when there is no
     * image to work on (a file that did not decode, or a recycled bitmap).
     */
    fun BitmapMonsaic(bitmap: Bitmap?, blockSize: Int): Bitmap? {
        // A recycled bitmap can't be read, so both cases give null instead of throwing.
        if (bitmap == null || bitmap.isRecycled) {
            return null
        }
        val w = bitmap.width
        val h = bitmap.height
        val px = IntArray(w * h)
        bitmap.getPixels(px, 0, w, 0, 0, w, h)
        // blockSize must be at least 1, since step throws IllegalArgumentException for 0 or less.
        // Blocks at the right and bottom edges are cut short.
        for (y in 0 until h step blockSize) {
            for (x in 0 until w step blockSize) {
                // This is the block's top-left pixel, and no earlier block covers it: blockSize 10
                // at x=20, y=30 reads px[30 * w + 20].
                val c = px[y * w + x]
                for (yy in y until min(y + blockSize, h)) {
                    // The end index is exclusive and clamped to w, so one row of the block is
                    // filled and nothing spills into the next image row.
                    px.fill(c, yy * w + x, yy * w + min(x + blockSize, w))
                }
            }
        }
        // A new bitmap is returned; the input is only read.
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888)
    }

    /**
     * Writes the bitmap as a new JPEG and returns its path.
     */
    fun saveBitmap(bitmap: Bitmap): String {
        val file = newFile("jpg")
        // use closes the stream even when compress throws; 100 is the highest JPEG quality.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return saved(file)
    }

    /**
     * Writes the picture at path as a new file of type "png" or "webp" (anything else is written
     * as JPEG) and returns its path.
     */
    fun saveBitmap(path: String, type: String): String {
        // type is also the file extension, so an unknown type gives JPEG bytes under that
        // extension.
        val format = when (type) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
        // A path that does not decode leaves bitmap null, and the compress call below throws.
        val bitmap = BitmapFactory.decodeFile(path)
        val file = newFile(type)
        // PNG ignores the quality value; for JPEG and WEBP, 100 is the highest.
        file.outputStream().use { bitmap.compress(format, 100, it) }
        return saved(file)
    }

    /**
     * Writes the picture at path as a new 24-bit BMP (Android has no BMP encoder) and returns its
     * path.
     */
    fun convertBitmap2Bmp(path: String): String {
        val bitmap = BitmapFactory.decodeFile(path)
        val w = bitmap.width
        val h = bitmap.height
        // Each row is padded to a multiple of 4 bytes.
        val rowSize = (w * 3 + 3) / 4 * 4
        // 54 header bytes (14 file + 40 info) plus padded rows. For w=5, h=2: rowSize (15+3)/4*4 =
        // 16, size 54+32 = 86.
        val size = 54 + rowSize * h
        val buf = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
        // File header, then BITMAPINFOHEADER: 1 plane, 24 bits, no compression, 72 dpi.
        buf.put('B'.code.toByte()).put('M'.code.toByte()).putInt(size).putInt(0).putInt(54)
        // A positive height marks the rows as stored bottom-up, matching the loop below.
        buf.putInt(40).putInt(w).putInt(h).putShort(1).putShort(24).putInt(0).putInt(rowSize * h)
            .putInt(2835).putInt(2835).putInt(0).putInt(0)
        val row = IntArray(w)
        // Rows are stored bottom-up, each pixel as blue, green, red.
        for (y in h - 1 downTo 0) {
            // Only one row of pixels is held at a time beside the buffer.
            bitmap.getPixels(row, 0, w, 0, y, w, 1)
            for (c in row) {
                buf.put(Color.blue(c).toByte()).put(Color.green(c).toByte()).put(Color.red(c).toByte())
            }
            // Skips the padding, which ByteBuffer.allocate left as zeros: w=5 skips 16 - 15 = 1
            // byte.
            buf.position(buf.position() + rowSize - w * 3)
        }
        val file = newFile("bmp")
        // The buffer was allocated at exactly size bytes, so its whole backing array is the file.
        file.writeBytes(buf.array())
        return saved(file)
    }

    private inline fun mapPixels(bitmap: Bitmap, effect: (Int, Int, Int) -> Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val px = IntArray(w * h)
        bitmap.getPixels(px, 0, w, 0, 0, w, h)
        for (i in px.indices) {
            val c = px[i]
            // The effect gives the colour; the pixel keeps its own alpha.
            px[i] = (c and 0xFF000000.toInt()) or (effect(Color.red(c), Color.green(c), Color.blue(c)) and 0xFFFFFF)
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888)
    }

    // The public "Tools" folder, where BaseActivity also has PhotoPick keep its pictures.
    private fun newFile(type: String): File {
        val dir = Environment.getExternalStoragePublicDirectory("Tools")
        dir.mkdirs()
        // The name is the current time in ms, with type as the extension.
        return File(dir, "${System.currentTimeMillis()}.$type")
    }

    private fun saved(file: File): String {
        // Toast.makeText needs a thread with a Looper, so every save method must be called from
        // such a thread.
        toast(BaseApp.mContext, "已保存到${file.absolutePath}")
        return file.absolutePath
    }
}
