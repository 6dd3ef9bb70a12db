/*
 * Shows a PDF file whose path and display name arrive in the launching intent. The companion's
 * launch() packs both values into intent extras. initData binds the view model, passes the path on
 * for opening and the name on as the title. It then collects the view model's events. When a load
 * succeeds, the event carries an input stream that handleEvent hands to the PDF view, which
 * renders it.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import app.databinding.PdfViewerBinding as ActivityPdfViewerBinding
import com.github.barteksc.pdfviewer.source.InputStreamSource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PdfViewerActivity : Hilt_PdfViewerActivity<ActivityPdfViewerBinding>() {

    private lateinit var viewModel: PdfViewerViewModel

    override fun getLayoutId(): Int =
        R.layout.activity_pdf_viewer

    override fun initData() {
        viewModel = ViewModelProvider(this)[PdfViewerViewModel::class.java]
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.viewModel = viewModel

        // If the path extra is absent, the whole block is skipped, so no title is set either. An
        // empty path skips only the load and still sets the title.
        intent?.extras?.let { bundle ->
            val filePath = bundle.getString(KEY_FILE_PATH) ?: return@let
            if (filePath.isNotEmpty()) {
                viewModel.getPdfFile(filePath)
            }

            bundle.getString(KEY_FILE_NAME)?.let { fileName ->
                viewModel.setDocumentTitle(fileName)
            }
        }

        // repeatOnLifecycle stops collecting when the activity falls below STARTED and restarts on
        // return. Because the channel is buffered, an event sent while the activity is stopped
        // waits until collection resumes.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { handleEvent(it) }
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Event is sealed, so this when covers every case; the success event is the only one declared.
     */
    private fun handleEvent(event: PdfViewerViewModel.Event) {
        when (event) {
            is PdfViewerViewModel.Event.OnLoadPdfFileSuccess -> {
                with(binding.pdfView) {
                    // The stream opened by the view model is wrapped as a source, and load()
                    // starts parsing and rendering it.
                    fromSource(InputStreamSource(event.pdfFileInputStream)).load()
                }
            }
        }
    }

    companion object {

        private const val KEY_FILE_PATH = "KEY_FILE_PATH"
        private const val KEY_FILE_NAME = "KEY_FILE_NAME"

        /**
         * The key constants are private, so this function is the only place that writes these
         * extras; callers must supply both path and name.
         */
        fun launch(context: Context, filePath: String, fileName: String) {
            val intent = Intent(context, PdfViewerActivity::class.java)
            val bundle = bundleOf(
                KEY_FILE_PATH to filePath,
                KEY_FILE_NAME to fileName,
            )
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
