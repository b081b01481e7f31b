/*
 * Room queries over the avatar table: a random sample, a page by limit and offset, and a
 * non-suspending row count that callers run off the main thread.
 */
package com.lansadex.module_home.model.dao

import androidx.room.Dao
import androidx.room.Query
import com.lansadex.module_home.model.entity.AvatarEntity

@Dao
interface AvatarDao {

    @Query("select * from avatar order by RANDOM() limit :limit")
    suspend fun getRandomData(limit: Int): List<AvatarEntity>

    @Query("select * from avatar limit :limit offset :offset")
    suspend fun getData(limit: Int, offset: Int): List<AvatarEntity>

    @Query("select count(*) from avatar")
    fun getDataCount(): Int
}
