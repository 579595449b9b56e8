package com.zoho.assist.network.remote

/** Accepts every response of uploading a snapshot. */
internal val UploadSnapShotPredicate: (com.zoho.assist.network.notes.UploadSnapShotResponse) -> Boolean = { true }
