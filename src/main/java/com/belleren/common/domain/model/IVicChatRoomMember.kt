/*
 * Marker interface declaring no members, giving implementers a shared common type.
 */
package com.belleren.common.domain.model

interface IVicChatRoomMember
