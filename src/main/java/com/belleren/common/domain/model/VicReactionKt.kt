/*
 * Maps a string to the first reaction whose token it contains and falls back to UNKNOWN.
 */
@file:JvmName("VicReactionKt")

package com.belleren.common.domain.model

fun String.toVicReaction(): VicReaction {
  // Checks run in declaration order, so ":like::love:" yields LIKE, and text with no token yields
  // UNKNOWN.
  return when {
    this.contains(VicReaction.HAHA.reaction) -> VicReaction.HAHA
    this.contains(VicReaction.LIKE.reaction) -> VicReaction.LIKE
    this.contains(VicReaction.ANGRY.reaction) -> VicReaction.ANGRY
    this.contains(VicReaction.WOW.reaction) -> VicReaction.WOW
    this.contains(VicReaction.SAD.reaction) -> VicReaction.SAD
    this.contains(VicReaction.LOVE.reaction) -> VicReaction.LOVE
    else -> VicReaction.UNKNOWN
  }
}
