/*
 * Shows details of one video file. launch puts the path into the intent, and initData reads it and
 * asks VideoDetailViewModel to load the details. A loader stays on screen until the model's
 * completion event arrives. The layout binds to the model through the vm variable, so its text
 * fields fill in as uiState changes.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import app.databinding.VideoDetailBinding as ActivityVideoDetailInformationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoDetailInformationActivity :
    Hilt_VideoDetailInformationActivity<ActivityVideoDetailInformationBinding>() {

    private lateinit var viewModel: VideoDetailViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_video_detail_information
    }

    /**
     * Loading completion is the only event, and it hides the loader shown in initData.
     */
    private fun handleEvent(event: VideoDetailViewModel.Event) {
        when (event) {
            is VideoDetailViewModel.Event.OnLoadDetailDataCompleted -> {
                showLoading(false)
            }
        }
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[VideoDetailViewModel::class.java]
        binding.apply {
            // A lifecycle owner lets the binding observe the uiState LiveData and refresh the
            // views.
            lifecycleOwner = this@VideoDetailInformationActivity
            executePendingBindings()
            vm = viewModel
        }

        intent?.extras?.let {
            // Extras without a file path load nothing; back still works
            val filePath = it.getString(KEY_FILE_PATH) ?: return@let
            viewModel.getVideoDetail(filePath)
            // The completion event waits in a buffered channel, so if loading ends before this
            // line, the collector below still hides the loader afterwards.
            showLoading(true)
        }

        lifecycleScope.launch {
            // Collects only while the activity is started; events sent while it is stopped wait in
            // the buffer until the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect(::handleEvent)
            }
        }

        // initListener
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    companion object {

        private const val KEY_FILE_PATH = "KEY_FILE_PATH"

        fun launch(
            context: Context,
            filePath: String,
        ) {
            Intent(context, VideoDetailInformationActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        KEY_FILE_PATH to filePath,
                    ),
                )
            }.also {
                context.startActivity(it)
            }
        }
    }
}
