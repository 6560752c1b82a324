/*
 * Checks that the message-box factory maps each integer view type to its cell holder, with
 * Robolectric supplying a real context for the views. One factory, parent and count callback are
 * reused for every call, so only the view type varies, and type 4, past the mapped 0 to 3, must
 * yield null.
 */
package app.msgbox;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.didi.sdk.business.core.msg.api.config.ViewHolderCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import msgboxholder.ImageMsgViewHolder;
import msgboxholder.ServiceNoticeViewHolder;
import msgboxholder.SpeakerMsgViewHolder;
import msgboxholder.TextMsgViewHolder;

@RunWith(RobolectricTestRunner.class)
public class MsgBoxViewHolderFactoryTest {

    @Test
    public void viewTypesMapToTheirCells() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // A no-op callback is enough, because only its identity is checked, through assertSame on
        // the text holder.
        ViewHolderCreator.MsgCountCallback callBack = count -> { };
        MsgBoxViewHolderFactory factory = new MsgBoxViewHolderFactory();

        TextMsgViewHolder text = (TextMsgViewHolder) factory.createViewHolder(parent, 0, callBack);
        assertSame(callBack, text.getCallBack());
        // The holder's view must not be attached to the parent, since an adapter attaches it later
        // and Android refuses a view that already has a parent.
        assertNull(text.itemView.getParent());
        assertTrue(factory.createViewHolder(parent, 1, callBack) instanceof SpeakerMsgViewHolder);
        assertTrue(factory.createViewHolder(parent, 2, callBack) instanceof ImageMsgViewHolder);
        assertTrue(factory.createViewHolder(parent, 3, callBack) instanceof ServiceNoticeViewHolder);
        assertNull(factory.createViewHolder(parent, 4, callBack));
    }
}
