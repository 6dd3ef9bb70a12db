/*
 * Runs the delete-progress screen: it is started with file ids, passes them to
 * DeleteFilesProcessViewModel and reacts to the events that model emits. A close event finishes
 * the activity. A success event opens DeleteCompletedActivity and finishes, first loading an ad
 * when the native_delete_success placement is enabled and an ad object exists.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess

import ads.AdDoneListener
import ads.AdErrorListener
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilescompleted.DeleteCompletedActivity
import app.ads.AdManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DeleteProgressBase as ActivityDeleteFilesProcessBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteFilesProcessActivity :
    Hilt_DeleteFilesProcessActivity<ActivityDeleteFilesProcessBinding>() {


    private lateinit var viewModel: DeleteFilesProcessViewModel

    companion object {
        private const val KEY_ID_LIST : String = "KEY_ID_LIST"
        /**
         * Ids travel as an IntArray extra under KEY_ID_LIST, so a list such as [3, 7] reaches
         * initData as the same two ints in the same order.
         */
        fun launch(context: Context, ids: List<Int>) {
            Intent(context, DeleteFilesProcessActivity::class.java).apply {
                this.putExtra(KEY_ID_LIST, ids.toIntArray())
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_delete_files_process

    override fun initData() {
        viewModel = ViewModelProvider(this)[DeleteFilesProcessViewModel::class.java]
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.viewModel = viewModel


        val idList = intent.getIntArrayExtra(KEY_ID_LIST)
        // With no extra, getFiles is never called and the screen only waits for events.
        if (idList != null) {
            viewModel.getFiles(idList.toList())
        }


        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and starts again each
            // time it returns, so finish and navigation are not triggered while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }
    }

    private fun handleEvent(event: DeleteFilesProcessViewModel.Event) {
        if (event is DeleteFilesProcessViewModel.Event.OnCloseClicked) {
            finish()
        }else if (event is DeleteFilesProcessViewModel.Event.OnDeleteSuccess) {
            if (AdManager.isAdEnabled(this@DeleteFilesProcessActivity, "native_delete_success")) {
                val app = App.instance
                // The ad-done callback, the ad-error callback and the no-ad path all share this
                // lambda, so a success reached through any of them ends with the completed screen
                // followed by finish.
                val onAdFinished = {
                    DeleteCompletedActivity.launch(this@DeleteFilesProcessActivity)
                    finish()
                }
                // Without an ad object the completed screen opens at once
                app.deleteSuccessAd?.loadAd(AdDoneListener(app, onAdFinished), AdErrorListener(app, onAdFinished)) ?: onAdFinished()
            } else {
                DeleteCompletedActivity.launch(this@DeleteFilesProcessActivity)
                finish()
            }
        }
    }

}
