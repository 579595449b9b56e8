/*
 * Copies an input stream into a file through a caller-supplied buffer and closes both streams when
 * finished.
 */
package com.zoho.apptics.feedback.ui

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

suspend fun copyStreamToFile(
    outputFile: File,
    inputStream: InputStream,
    buffer: ByteArray
) {
    val outputStream: OutputStream = FileOutputStream(outputFile)
    try {
        var read: Int = inputStream.read(buffer)

        while (read > 0) {
            outputStream.write(buffer, 0, read)
            read = inputStream.read(buffer)
        }
    } finally {
        // The nested finally closes the output stream even if closing the input stream throws.
        try {
            inputStream.close()
        } finally {
            outputStream.close()
        }
    }
}
