/*
 * Describes the newest app release and formats its release notes as a bulleted text block.
 */
package com.belleren.common.domain.model

data class VicLatestUpdate(
  val latestVersionCode: Int,
  val latestVersionName: String,
  val releaseNote: List<String>,
  val downloadUrl: String,
  val needForceUpdate: Boolean
) {
  fun getReleaseNoteInString(): String {
    return StringBuilder().apply {
      // Each note adds "\n* note", so the result starts with a newline, and no notes gives an
      // empty string.
      releaseNote.forEach {
        append("\n* $it")
      }
    }.toString()
  }
}
