/*
 * An empty subclass of AndroidX FileProvider, so it inherits all content-URI file sharing
 * unchanged.
 */
package com.zoho.assist.sdk.filetransfer;

import androidx.core.content.FileProvider;

final public class FileTransferFileProvider extends FileProvider {}
