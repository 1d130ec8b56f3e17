/*
 * Lists the supported reactions, each pairing a text token with a drawable; UNKNOWN has no
 * drawable and keeps the default 0.
 */
package com.belleren.common.domain.model

import com.belleren.ui.R

enum class VicReaction(val reaction: String, val reactionImageSrc: Int = 0) {
  HAHA(":haha:", R.drawable.ic_reaction_haha),
  LIKE(":like:", R.drawable.ic_reaction_like),
  ANGRY(":angry:", R.drawable.ic_reaction_angry),
  WOW(":wow:", R.drawable.ic_reaction_wow),
  SAD(":sad:", R.drawable.ic_reaction_sad),
  LOVE(":love:", R.drawable.ic_reaction_love),
  UNKNOWN(":unknown:", )
}
