/*
 * Shows recovered items on four tabbed pages in a fixed order: photo, video, audio and documents.
 * initData loads an optional banner, builds the view model and the pager, ties the tabs to the
 * pager, and, while the screen is started, collects view model events and the scan bus's
 * delete-title events. Each resume registers the tab listener and refetches data, and each pause
 * removes the listener. Taps on the delete text pass the current page index to the view model.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.RecoveredFilesFragment
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.RecoveredPhotoFragment
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.RecoveredVideoFragment
import com.google.android.material.tabs.TabLayout
import app.ads.AdManager
import app.databinding.FolderScreenBase as ActivityRecoveredBinding
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.eventbus.ScanEvent
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.eventbus.ScanEventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType

class RecoveredActivity : Hilt_RecoveredActivity<ActivityRecoveredBinding>() {

    /**
     * Assigned in initData; onResume calls fetchData on it, so initData must run first or the
     * lateinit access throws.
     */
    private lateinit var viewModel: RecoveredViewModel

    companion object {
        /**
         * Starts the screen with a bare intent that carries no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, RecoveredActivity::class.java))
        }
    }

    /**
     * Only OnScanDataSuccess is handled. An empty title leaves that tab's current text in place.
     */
    private fun handleEvent(event: RecoveredViewModel.Event) {
        when (event) {
            is RecoveredViewModel.Event.OnScanDataSuccess -> {
                // Hides the loading overlay once scan data has arrived.
                binding.loadingContainer.visibility = View.GONE
                // The tabs show each type's count, in the page order 0 photo to 3 documents.
                listOf(event.photoTabTitle, event.videoTabTitle, event.audioTabTitle, event.documentTabTitle)
                    .forEachIndexed { index, title ->
                        if (title.isNotEmpty()) binding.tabLayout.getTabAt(index)?.text = title
                    }
            }
            else -> {}
        }
    }

    lateinit var pagerAdapter: PagerAdapter



    override fun getLayoutId(): Int {
        return R.layout.activity_recovered
    }

    override fun initData() {
        // Loads the banner only when the "banner_recovered" ad slot is enabled.
        if ( AdManager.isAdEnabled(this@RecoveredActivity, "banner_recovered")){
            AdManager.loadBanner(this@RecoveredActivity,4,binding.bannerContainer,true)
        }
        viewModel = ViewModelProvider(this).get(RecoveredViewModel::class.java)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.applyBindings()
        // The order pages are added in is the index contract shared with handleEvent, tab.position
        // and currentItem, so audio must stay at index 2.
        pagerAdapter= PagerAdapter(supportFragmentManager).apply {
            addFragment(RecoveredPhotoFragment.create(), getString(R.string.photo))
            addFragment(RecoveredVideoFragment.create(), getString(R.string.video))
            addFragment(RecoveredFilesFragment.create(FileType.AUDIO.ordinal), getString(R.string.audio))
            addFragment(RecoveredFilesFragment.create(FileType.DOCUMENTS.ordinal), getString(R.string.document))
        }
        binding.viewPager.apply {
            // A limit equal to the page count (four) keeps every page alive, so switching tabs
            // never recreates one.
            offscreenPageLimit = pagerAdapter.count
            adapter = pagerAdapter
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The collection stops below STARTED and restarts on each start, so events aren't handled
        // while the screen is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished update when a newer title arrives, so only
                // the latest title is shown.
                ScanEventBus.events.filter {
                    it is ScanEvent.DeleteButtonTitle
                }.collectLatest {
                    (it as ScanEvent.DeleteButtonTitle).let { event ->
                        binding.textDeleteFiles.text = event.title
                        // An empty title hides the delete button; any other text shows it.
                        binding.textDeleteFiles.visibility = if (event.title.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        binding.backButton.setOnClickListener {
            // Going back opens MainActivity and then finishes this screen.
            MainActivity.launchBack(this@RecoveredActivity)
            finish()
        }
        binding.textDeleteFiles.setOnClickListener {
            // Tells the view model which page to delete from, for example 1 for the video page.
            viewModel.onDeleteButtonClicked(binding.viewPager.currentItem)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removed here because onResume adds it again, which avoids registering it twice.
        binding.tabLayout.removeOnTabSelectedListener(onTabChangedListener)
    }

    override fun onResume() {
        super.onResume()
        binding.tabLayout.addOnTabSelectedListener(onTabChangedListener)
        // Refetches on every resume, so the counts update after returning from another screen.
        viewModel.fetchData()
    }

    private val onTabChangedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Called only when another tab becomes selected (by a tap or a swipe); the pulse
            // clears every page's selection, so the delete title restarts at zero.
            run {
                // Raises the app-wide loading flag before the view model switches tabs.
                App.instance.loadingVisible.value = true
                viewModel.updateCurrentTab(tab.position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

    }
}
