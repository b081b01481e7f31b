/*
 * Shows one wallpaper: a remote image, a remote live video or a local image uri, depending on
 * which companion start overload ran last. Each start overload stores the mode and its source in
 * static fields, then launches the activity. initView reads the mode and fills only that source's
 * view. For the remote modes, videoUrl goes through decrypt, backslashes become slashes, and
 * getImageUrl hands back url asynchronously. The buttons then pass url or uri to WallpaperModel.
 */
package com.lansadex.module.wallpaper

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.content.Context
import android.net.Uri
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module.wallpaper.databinding.ActivityWallpaperInfoBinding
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.showInformationFlowAdAndScrollToBottom
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class WallpaperInfoActivity :
    BaseWallpaperActivity<WallpaperModel, ActivityWallpaperInfoBinding>(
        ActivityWallpaperInfoBinding::inflate, WallpaperModel::class.java
    ) {
    companion object {
        // The wallpaper to show is handed over through these static fields before the activity starts.
        lateinit var entity: WallpaperEntity
        lateinit var liveEntity: WallpaperLiveEntity
        /**
         * mode picks which of entity, uri or liveEntity initView reads; the others may never have
         * been assigned, and reading one would throw UninitializedPropertyAccessException.
         */
        private lateinit var mode: WallpaperMode
        private lateinit var uri: Uri

        fun start(context: Context, entity: WallpaperEntity) {
            mode = WallpaperMode.IMAGE
            this.entity = entity
            context.goActivity(WallpaperInfoActivity::class.java)
        }

        fun start(context: Context, uri: Uri) {
            mode = WallpaperMode.LOCAL
            this.uri = uri
            context.goActivity(WallpaperInfoActivity::class.java)
        }

        fun start(context: Context, liveEntity: WallpaperLiveEntity) {
            mode = WallpaperMode.VIDEO
            this.liveEntity = liveEntity
            context.goActivity(WallpaperInfoActivity::class.java)
        }
    }

    /**
     * Assigned only in the getImageUrl callbacks; the save, share and setup handlers from
     * initButton read it.
     */
    lateinit var url: String
    override fun initView() {
        changeBarState { }
        GSYVideoType.setShowType(4)
        binding.back.setOnClickListener { finish() }
        when (mode) {
            WallpaperMode.VIDEO -> {
                initButton(true)
                // The isVideo flag matches the one given to initButton, so the lookup uses the
                // same media kind; the callback sets the collect button's selected state.
                model.isCollect(true, liveEntity.id) {
                    binding.collect.isSelected = it
                }
                binding.video.show()
                // onDestroy removes this observer again, checking VIDEO mode because only this
                // branch adds it.
                lifecycle.addObserver(binding.video)
                // For example, a decrypted a\b.mp4 becomes a/b.mp4; playback starts only once the
                // resolved url arrives.
                WallpaperUtils.getImageUrl(liveEntity.videoUrl!!.decrypt().replace("\\", "/")) {
                    url = it
                    binding.video.setUpLazy(url, false, null, null, "")
                    binding.video.setLooping(true)
                    binding.video.startPlayLogic()
                }
            }

            WallpaperMode.IMAGE -> {
                initButton(false)
                model.isCollect(false, entity.id) {
                    binding.collect.isSelected = it
                }
                binding.img.show()
                WallpaperUtils.getImageUrl(entity.videoUrl!!.decrypt().replace("\\", "/")) {
                    url = it
                    Glide.with(this).load(url).into(binding.img)
                }

            }

            // Local images get no collect or save, and initButton is not called, so url stays
            // unassigned; share uses the uri, and setup uses the bitmap drawn in img.
            WallpaperMode.LOCAL -> {
                binding.collect.hide()
                binding.save.hide()
                binding.img.show()
                binding.share.setOnClickListener {
                    model.shareImage(this, uri)
                }
                binding.setup.setOnClickListener {
                    model.setupWallpaper(this, binding.img.drawToBitmap())
                }
                Glide.with(this).load(uri).into(binding.img)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showInformationFlowAdAndScrollToBottom(binding.ad, this, binding.scrollView)
    }

    override fun onDestroy() {
        if (mode == WallpaperMode.VIDEO) lifecycle.removeObserver(binding.video)
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    private fun initButton(isVideo: Boolean) {
        binding.collect.setOnClickListener(
            collectClickListener(
                isVideo, this
            )
        )
        // The model call runs only inside onGranted, after READ_MEDIA_VIDEO or READ_MEDIA_IMAGES
        // is granted, matching the media kind.
        binding.save.setOnClickListener {
            if (isVideo) PermissionBuilder(READ_MEDIA_VIDEO).onGranted {
                model.saveVideo(this@WallpaperInfoActivity, url)
            }.build(this)
            else PermissionBuilder(READ_MEDIA_IMAGES).onGranted {
                model.saveBitmap(this@WallpaperInfoActivity, url)
            }.build(this)
        }
        binding.share.setOnClickListener {
            if (isVideo) PermissionBuilder(READ_MEDIA_VIDEO).onGranted {
                model.shareVideo(this@WallpaperInfoActivity, url)
            }.build(this)
            else PermissionBuilder(READ_MEDIA_IMAGES).onGranted {
                model.shareImage(this@WallpaperInfoActivity, url)
            }
                .build(this)
        }
        // A live wallpaper is first downloaded from url, and setupLiveWallpaper runs only in that
        // download callback; images skip the permission and use img's current bitmap.
        binding.setup.setOnClickListener {
            if (isVideo) PermissionBuilder(READ_MEDIA_VIDEO).onGranted {
                model.downloadLiveWallpaper(url) { setupLiveWallpaper() }
            }
                .build(this)
            else model.setupWallpaper(this, binding.img.drawToBitmap())
        }
    }
}
