package com.lansadex.module_home.model.entity

import androidx.room.DatabaseView

/** The view `meme`: one plain title and a JSON string array of image URLs a row. */
@DatabaseView(viewName = "meme", value = "SELECT title, parse_url FROM meme_data")
data class MemeTitleEntity(
    val title: String,
    val parse_url: String,
)
