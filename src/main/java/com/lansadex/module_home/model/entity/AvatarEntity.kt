/*
 * Room row of the avatar table; an id of 0 makes Room assign a new key on insert.
 */
package com.lansadex.module_home.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "avatar")
data class AvatarEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val img_url: String,
    val video_url: String,
)
