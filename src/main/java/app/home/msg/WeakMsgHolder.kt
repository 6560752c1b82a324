/*
 * Shows a weak-style message card with a title, content text and a button, and routes taps on it.
 * create inflates the layout, builds the holder and applies warm-theme styling once. bindMsg fills
 * the texts and remembers the message. onClick then acts on that remembered message: a button tap
 * opens the bottom link URL through Router, and any other tap on the card goes through
 * openJumpCard.
 */
package app.home.msg

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.background.ViewBackgroundHelper
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.Router
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.tools.widgets.KfTextView
import shape.ShapeSpec

open class WeakMsgHolder(itemView: View) : BaseMsgHolder(itemView), View.OnClickListener {

    /**
     * requireViewById throws if the inflated layout lacks one of these ids.
     */
    private val cardView: LinearLayout = itemView.requireViewById(R.id.weak_msg_card_container)
    private val titleView: KfTextView = itemView.requireViewById(R.id.weak_msg_title)
    private val contentView: KfTextView = itemView.requireViewById(R.id.weak_msg_content)
    private val btn: KfTextView = itemView.requireViewById(R.id.weak_msg_btn)

    /**
     * The message from the last bind, used both to skip repeated binds and as the click target; it
     * is null until the first bind.
     */
    private var boundMsg: HomeMsg? = null

    init {
        // The card and the button share this one listener, and onClick tells them apart by view
        // id.
        btn.setOnClickListener(this)
        itemView.setOnClickListener(this)
    }

    override fun bindMsg(msgHH: HomeMsg) {
        // Binding a message equal to the current one (by HomeMsg equality) returns early and
        // leaves the texts as they are.
        if (boundMsg == msgHH) {
            return
        }

        this.boundMsg = msgHH
        titleView.text = msgHH.mTitle
        contentView.text = msgHH.mText

        // The button shows the bottom text, or the layout default when it is empty.
        if (!TextUtils.isEmpty(msgHH.mBottom?.mText)) {
            btn.text = msgHH.mBottom?.mText
        } else {
            btn.setText(R.string.hh_home_weak_msg_btn_default)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.weak_msg_btn -> {
                // If there is no bottom object or URL, tapping the button does nothing.
                boundMsg?.mBottom?.mUrl?.let {
                    Router.getInstance().openUrl(AppContext.getInstance().appContext, it)
                }
            }
            // The button id is checked first, so this branch only catches taps on the card itself.
            itemView.id -> {
                openJumpCard(boundMsg!!)
            }
        }
    }

    fun applyStyle() {
        // Styling happens only when the warm theme is on; otherwise the layout's own colours and
        // backgrounds stay.
        if (AppInfo.getInstance().isWarmThemeEnabled()) {
            val appContext: Context = AppContext.getInstance().appContext

            titleView.setTextColor(ContextCompat.getColor(appContext, R.color.color_793F03))
            contentView.setTextColor(ContextCompat.getColor(appContext, R.color.color_793F03))
            btn.setTextColor(ContextCompat.getColor(appContext, R.color.color_793F03))

            // The card gets a 12-radius rounded shape with a 1-width stroke and a top-to-bottom
            // gradient.
            val cardDrawable = ShapeSpec.Builder()
                .cornerRadius(12)
                .solidColor(ContextCompat.getColor(appContext, R.color.color_F7DDB7))
                .strokeWidth(1)
                .strokeColor(ContextCompat.getColor(appContext, R.color.color_FFF9E5))
                .gradientColor(ContextCompat.getColor(appContext, R.color.color_FEFCF7))
                .gradientOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .build()
            ViewBackgroundHelper.applyShapeSpec(cardView, R.drawable.hh_home_shape_home_msg_card_bg, false, cardDrawable)

            // The button shape uses a smaller 6 radius with white stroke and gradient colours.
            val btnDrawable = ShapeSpec.Builder()
                .cornerRadius(6)
                .solidColor(ContextCompat.getColor(appContext, R.color.color_F7DDB7))
                .strokeWidth(1)
                .strokeColor(ContextCompat.getColor(appContext, R.color.white))
                .gradientColor(ContextCompat.getColor(appContext, R.color.white))
                .gradientOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .build()
            ViewBackgroundHelper.applyShapeSpec(btn, R.drawable.hh_home_shape_bg_motorcade_click_view, false, btnDrawable)
        }
    }


    companion object {
        @JvmStatic
        val layoutId = R.layout.hh_home_layout_weak_msg_cardview

        /**
         * Styling is applied only here at creation, not on each bind, so holders built any other
         * way stay unstyled.
         */
        fun create(layoutInflater: LayoutInflater, group: ViewGroup?): HHHomeListAdapter.ItemHolder {
            return WeakMsgHolder(layoutInflater.inflate(layoutId, group, false)).also {
                it.applyStyle()
            }
        }
    }
}
