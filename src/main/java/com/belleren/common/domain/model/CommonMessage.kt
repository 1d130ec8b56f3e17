package com.belleren.common.domain.model

data class CommonMessage(val title: String, val body: String)
