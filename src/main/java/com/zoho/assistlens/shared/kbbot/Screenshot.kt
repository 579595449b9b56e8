package com.zoho.assistlens.shared.kbbot

/**
 * A captured screen: the encoded image [bytes], their MIME [contentType] (e.g. "image/jpeg") and
 * the [fileName] used when uploading them.
 */
public class Screenshot(
    public val bytes: ByteArray,
    public val contentType: String,
    public val fileName: String,
)
