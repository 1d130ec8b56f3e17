/*
 * Enumerates message states, each tied to an integer code used for storage or transport.
 */
package com.belleren.common.domain.model

enum class MessageStatus(val value: Int) {
    SYNCING(0), SUCCESS(1), FAILURE(-1);

    companion object {

        fun from(value: Int): MessageStatus {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            // Unknown codes, such as 5, resolve to SUCCESS rather than throwing.
            return SUCCESS
        }
    }
}
