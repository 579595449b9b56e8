/*
 * Sends an AppticsRequest as an HTTP POST on the IO dispatcher and wraps the reply text in an
 * AppticsResponse. The interface entry point delegates to the second overload. That overload logs
 * the URL, headers, body and multipart name through DebugLogger, then opens an HttpURLConnection
 * and writes either the string body or a single-file multipart payload before reading the reply.
 * Exceptions raised inside the request become responses rather than propagating: network-level
 * failures map to an unknown-host response, and everything else maps to an API failure response.
 */
package com.zoho.apptics.core.network

import com.zoho.apptics.DebugLogger
import java.io.BufferedWriter
import java.io.FileInputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AppticsNetworkImpl : AppticsNetwork {

    /**
     * isRetry is not used, so every call through the interface gets the 10-second timeouts.
     */
    override suspend fun callWith(isRetry: Boolean, request: AppticsRequest): AppticsResponse = callWith(request)

    /**
     * withAggressiveTimeout shortens both the connect and read timeouts from 10000 ms to 500 ms.
     */
    suspend fun callWith(appticsRequest: AppticsRequest, withAggressiveTimeout: Boolean = false): AppticsResponse =
        withContext(Dispatchers.IO) {
            // Declared outside the try so that catch and finally can disconnect it; it stays null
            // if the failure happens before openConnection.
            var connection: HttpURLConnection? = null

            try {
                DebugLogger.debug(appticsRequest.url.toString())

                DebugLogger.debug("------ HEADERS ------")
                appticsRequest.headers?.forEach { DebugLogger.debug("${it.key} - ${it.value}") }

                appticsRequest.body?.let {
                    DebugLogger.debug("------ BODY ------")
                    DebugLogger.debug(it)
                }

                appticsRequest.multipart?.let {
                    DebugLogger.debug("${it.name} - ${it.contentType}")
                }

                // A URL whose connection is not an HttpURLConnection makes this cast throw
                // ClassCastException, which the generic catch branch reports as an API failure.
                connection = appticsRequest.url.openConnection() as HttpURLConnection

                connection.run {
                    requestMethod = "POST"
                    if (withAggressiveTimeout) {
                        readTimeout = 500
                        connectTimeout = 500
                    } else {
                        readTimeout = 10000
                        connectTimeout = 10000
                    }
                    appticsRequest.headers?.forEach { setRequestProperty(it.key, it.value) }

                    // doOutput is set before outputStream is requested; closing the writer through
                    // use flushes the UTF-8 bytes into the connection stream.
                    appticsRequest.body?.let { requestBody ->
                        doOutput = true
                        val writer = BufferedWriter(OutputStreamWriter(outputStream, Charsets.UTF_8))
                        writer.use {
                            it.write(requestBody)
                        }
                    }

                    appticsRequest.multipart?.let {
                        val boundary = "******"
                        doOutput = true
                        // The Content-Type header is set before outputStream is opened, because
                        // request properties cannot change once writing has started.
                        setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
                        // Writes one part: an opening boundary line, a Content-Disposition header
                        // with the part name and file name, a blank line, the raw file bytes, and
                        // then the closing boundary with trailing dashes. The whole file is read
                        // into memory first.
                        outputStream.use { outputStream ->
                            outputStream.write("--$boundary".toByteArray())
                            outputStream.write("\r\n".toByteArray())
                            outputStream.write("Content-Disposition: form-data; name=\"${it.name}\";filename=\"${it.fileName}\"\r\n".toByteArray())
                            outputStream.write("\r\n".toByteArray())
                            outputStream.write(FileInputStream(it.file).use { input -> input.readBytes() })
                            outputStream.write("\r\n".toByteArray())
                            outputStream.write("--$boundary--\r\n".toByteArray())
                        }
                    }

                    connect()
                    val responseCode = responseCode
                    // Only 200 reads the input stream; any other code, such as 201 or 400, reads
                    // the error stream. AppticsResponse then judges success from the JSON text,
                    // not from the HTTP code.
                    val responseString = if (responseCode == 200)
                        inputStream.readBytes().toString(Charsets.UTF_8)
                    else
                        errorStream.readBytes().toString(Charsets.UTF_8)

                    DebugLogger.debug("response code - $responseCode")
                    DebugLogger.debug(responseString)
                    AppticsResponse(responseString)
                }
            } catch (e: Exception) {
                DebugLogger.error("AppticsNetwork", e)
                when (e) {
                    is SSLHandshakeException, is UnknownHostException, is SocketTimeoutException, is ConnectException -> {
                        connection?.disconnect()
                        AppticsResponse.unknownHostResponse()
                    }
                    else -> {
                        DebugLogger.debug(null, e)
                        AppticsResponse.apiFailureResponse()
                    }
                }
            } finally {
                // Runs on both the success and failure paths, so the connection is also released
                // after a normal reply.
                connection?.disconnect()
            }
        }
}
