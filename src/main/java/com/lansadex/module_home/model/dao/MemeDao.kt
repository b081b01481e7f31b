/*
 * Reads the meme table: each distinct title once via group by, and the parse_url values of one
 * title, either all or up to limit rows, three by default.
 */
package com.lansadex.module_home.model.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface MemeDao {

    @Query("select title from meme group by title")
    suspend fun getAllTitle(): List<String>

    @Query("select parse_url from meme where title = :title")
    suspend fun getAllWithTitle(title: String): List<String>

    @Query("select parse_url from meme where title = :title limit :limit")
    suspend fun getPreDataWithTitle(title: String, limit: Int = 3): List<String>
}
