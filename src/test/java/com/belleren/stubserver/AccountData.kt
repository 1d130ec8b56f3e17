package com.belleren.stubserver

import com.fasterxml.jackson.databind.JsonNode

/** What the stub server holds for an account under this key (for example the `location` that PUT location records). */
fun Backend.Account.stored(key: String): JsonNode = data.path(key)
