/*
 * Builds a full-width rating dialog that cannot be cancelled, using the rating_app_dialog layout.
 * It wires the rate button, the exit text and the rating bar to listener objects that receive the
 * dialog, and it starts by showing the excellent image and the thank-you texts. A Listener with
 * sendThank, rating and later callbacks can be set through the public field or through
 * setListener.
 */
package ui.rate

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActionClickListener
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.customview.RecoveryButton

class RatingDialog(private val context: Context) :
    Dialog(context, R.style.CustomAlertDialogRate) {

    val titleTextView: TextView
    val descriptionTextView: TextView
    val ratingBar: RatingBar
    val ratingImageView: ImageView
    @JvmField
    var listener: Listener? = null

    interface Listener {
        fun sendThank()
        fun rating()
        fun later()
    }

    init {
        setContentView(R.layout.rating_app_dialog)
        // The window attributes are changed on the fetched object and then applied with
        // setAttributes below. This gives a full-width, content-height window with the navigation
        // bar hidden in sticky immersive mode.
        val layoutParams: WindowManager.LayoutParams = getWindow()!!.getAttributes()
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        getWindow()!!.getDecorView().systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        getWindow()!!.setAttributes(layoutParams)
        getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Each lookup uses !!, so the layout must contain every one of these ids, or construction
        // throws.
        titleTextView = findViewById<TextView>(R.id.tvTitle)!!
        descriptionTextView = findViewById<TextView>(R.id.tvSubTitle)!!
        ratingBar = findViewById<RatingBar>(R.id.ratingBar)!!
        ratingImageView = findViewById<ImageView>(R.id.imgRate)!!
        val btnRate = findViewById<RecoveryButton>(R.id.btnRate)!!
        val btnPositiveNo = findViewById<TextView>(R.id.tvExit)!!
        descriptionTextView.setSelected(true)
        titleTextView.setSelected(true)
        btnRate.setOnClickListener(RateClickListener(this))
        btnPositiveNo.setOnClickListener(MainActionClickListener(this, 1))
        ratingBar.setOnRatingBarChangeListener(RatingBarChangeListener(this))

        // Back presses and touches outside the dialog do not dismiss it.
        setCancelable(false)
        ratingImageView.setImageResource(R.drawable.img_rate_excellent)
        titleTextView.setText(context.getString(R.string.loveYou))
        descriptionTextView.setText(context.getString(R.string.thankFeedback))
        ratingBar.setOnRatingBarChangeListener(RatingBarChangeListener(this))
        ratingBar.getRating()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    companion object {
        const val UNSET: Int = 0
    }
}
