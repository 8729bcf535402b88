/*
 * One carousel message and its id, Serializable for passing along.
 */
package com.garvarel.game.bean

import java.io.Serializable

data class MessageCarouselVo(
    val id: Int,
    val message: String
) : Serializable
