package com.belleren.common.utils

/**
 * The setting that points every backend host the app names (REST, uploads, file downloads, chat
 * socket) at another server: the system property `vic.backend`, e.g. `http://127.0.0.1:8080`.
 * Unset, each named host stays as written.
 */
object BackendHost {
    const val PROPERTY = "vic.backend"

    private val SCHEME_AND_HOST = Regex("^[a-z]+://[^/?#]+")

    fun resolve(url: String): String {
        val backend = System.getProperty(PROPERTY)?.trimEnd('/')
        return if (backend.isNullOrEmpty()) url else url.replaceFirst(SCHEME_AND_HOST, backend)
    }
}
