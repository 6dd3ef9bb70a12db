/*
 * Shows one photo's details and offers to recover it. `launch` packs the photo's name, size, path,
 * last-modified text and a recover-button flag into intent extras. `initData` reads them back,
 * passes them to the view model whose state the layout binds to, and loads the image itself with
 * Glide. The recover button hands the path to `RecoveringActivity`, and view-model events are
 * collected only while the screen is at least STARTED.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringActivity
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityPhotoDetailBinding
import kotlinx.coroutines.launch
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import app.ads.clickWithDebounce

@AndroidEntryPoint
class PhotoDetailActivity : Hilt_PhotoDetailActivity<ActivityPhotoDetailBinding>() {

    /**
     * Assigned at the start of `initData`, so any use before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var viewModel: PhotoDetailViewModel
    override fun getLayoutId(): Int =
        R.layout.activity_photo_detail


    override fun initData() {
        // `ViewModelProvider(this)` returns the same instance across configuration changes, so a
        // recreated screen calls `setupPhotoDetail` again on the existing state.
        viewModel = ViewModelProvider(this)[PhotoDetailViewModel::class.java]
        // Without a lifecycle owner, the binding cannot observe the view model's `LiveData`, and
        // layout expressions on `uiState` would not update.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // Applies the bindings now instead of on the next frame.
        binding.executePendingBindings()
        binding.ibClose.setOnClickListener { finish() }
        binding.btnRecoveredFiles.clickWithDebounce {
            // If the screen was opened without a path extra, the click does nothing.
            val photoPath = intent?.extras?.getString(KEY_PHOTO_PATH) ?: return@clickWithDebounce
            // The one photo shown here, by the path this screen was opened with.
            RecoveringActivity.launch(this, listOf(photoPath), FileType.PHOTO.ordinal)
        }
        // With no extras at all, this block is skipped: the `UiState` defaults stay in place and
        // no image is loaded.
        intent?.extras?.let {
            // Missing string extras become empty strings, and `getBoolean` returns false for a
            // missing key.
            val name = it.getString(KEY_PHOTO_NAME) ?: ""
            val size = it.getString(KEY_PHOTO_SIZE) ?: ""
            val photoPath = it.getString(KEY_PHOTO_PATH) ?: ""
            val lastModified = it.getString(KEY_PHOTO_LAST_MODIFIED) ?: ""
            val recoverButtonVisible = it.getBoolean(KEY_RECOVER_BUTTON_VISIBLE)
            viewModel.setupPhotoDetail(
                photoName = name, photoPath = photoPath, photoSize = size, photoLastModified = lastModified, recoverButtonVisible = recoverButtonVisible
            )
            // `CenterCrop` runs before `RoundedCorners`, so the corners are rounded on the cropped
            // bitmap that is actually shown. The radius is the dimension resource converted to
            // pixels.
            Glide.with(binding.imageViewPhotoDetail.context).load(photoPath).transform(CenterCrop(), RoundedCorners(App.instance.resources.getDimensionPixelSize(R.dimen.photo_recovery_dp_10))).into(binding.imageViewPhotoDetail)
        }
        lifecycleScope.launch {
            // Collection is cancelled when the screen drops below STARTED and restarts when it
            // returns. Events sent in between wait in the view model's channel buffer.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { handleEvent(it) }
            }
        }
    }

    private fun handleEvent(event: PhotoDetailViewModel.Event?) = when (event) {
        is PhotoDetailViewModel.Event.SaveGallery -> {}
        else -> {}
    }

    companion object {
        /**
         * `launch` writes these keys and `initData` reads them, so both sides must use the same
         * constants.
         */
        private const val KEY_PHOTO_NAME = "KEY_PHOTO_NAME"
        private const val KEY_PHOTO_PATH = "KEY_PHOTO_PATH"
        private const val KEY_PHOTO_SIZE = "KEY_PHOTO_SIZE"
        private const val KEY_PHOTO_LAST_MODIFIED = "KEY_PHOTO_LAST_MODIFIED"
        private const val KEY_RECOVER_BUTTON_VISIBLE = "KEY_RECOVERY_BUTTON_VISIBLE"

        /** The close button's click as a static call (ActivityClickListener): closes the screen. */
        @JvmStatic
        fun finishOnClick(activity: PhotoDetailActivity, view: View) = activity.finish()

        /**
         * Size and last-modified arrive as ready-made strings and are shown as given, with no
         * parsing on this screen.
         */
        fun launch(
            context: Context,
            photoName: String,
            photoSize: String,
            photoPath: String,
            lastModified: String,
            recoveryButtonVisible: Boolean
        ) {
            val intent = Intent(context, PhotoDetailActivity::class.java)
            // `bundleOf` stores the four values as strings and the flag as a boolean, which
            // matches the `getString`/`getBoolean` reads in `initData`.
            intent.putExtras(
                bundleOf(
                    KEY_PHOTO_NAME to photoName,
                    KEY_PHOTO_SIZE to photoSize,
                    KEY_PHOTO_PATH to photoPath,
                    KEY_PHOTO_LAST_MODIFIED to lastModified,
                    KEY_RECOVER_BUTTON_VISIBLE to recoveryButtonVisible
                )
            )
            context.startActivity(intent)
        }

    }
}
