/*
 * Drives MsgViewModel against a MockWebServer and checks how message pages replace or extend the
 * list. It also checks how the load-more state and current page follow each reply, and how
 * failures fall back to cached data or show an empty state. Each test queues one reply before each
 * bindParams call. It then polls the LiveData values, because replies arrive off the main thread
 * and are posted to it.
 */
package msglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.ReqEnv;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

import msgparams.ParamsManager;
import msgparams.RequestParams;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MsgViewModelTest {
    private final MockWebServer server = new MockWebServer();
    private final ParamsManager paramsManager = new ParamsManager();

    @Before
    public void setUp() throws Exception {
        server.start();
        ReqEnv.getInstance().setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a successful reply with count messages titled t0, t1 and so on, plus one tab of type
     * 1. A count of 0 gives an empty list.
     */
    private static String page(int count) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < count; i++) {
            list.append(i == 0 ? "" : ",").append("{\"mTitle\":\"t").append(i).append("\"}");
        }
        return "{\"errno\":0,\"data\":{\"mList\":[" + list + "],\"mTabDatas\":[{\"type\":1,\"name\":\"All\"}]}}";
    }

    /**
     * Idles the main looper and sleeps 20 ms, up to 250 times or five seconds, then fails if done
     * is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pagesReplaceAppendAndFallBackToTabCache() throws Exception {
        MsgViewModel model = new MsgViewModel();
        server.enqueue(new MockResponse().setBody(page(10)));
        model.bindParams(paramsManager, new RequestParams(1, 0, 1));
        await(() -> model.getHomeMsgList().getValue() != null);
        assertEquals(10, model.getHomeMsgList().getValue().size());
        // A full page of 10 items leaves load more shown, while the 3-item page further down
        // switches it to no more.
        assertEquals(MsgViewModel.SHOW_LOAD_MORE, model.getMoreType().getValue());
        assertEquals(1, model.getTabs().getValue().size());
        assertEquals(1, model.getHomeMsgList().getValue().get(0).msgTabType);
        // Query parameters may come in either order, so the path is normalized before comparing.
        assertEquals("/dGetMsgList?tab_type=1&page=1", server.takeRequest().getPath().replace("page=1&tab_type=1", "tab_type=1&page=1"));

        server.enqueue(new MockResponse().setBody(page(3)));
        // Page 2 appends its 3 items to the 10 already shown, giving 13, and the params manager
        // now reports page 2.
        model.bindParams(paramsManager, new RequestParams(1, 1, 2));
        await(() -> MsgViewModel.SHOW_NO_MORE.equals(model.getMoreType().getValue()));
        assertEquals(13, model.getHomeMsgList().getValue().size());
        assertEquals(2, paramsManager.getCurrentPage());

        server.enqueue(new MockResponse().setResponseCode(500));
        model.bindParams(paramsManager, new RequestParams(1, 2, 1));
        // A 500 reply for page 1 falls back to the cached first page of tab 1. The list drops back
        // to the 10 items starting at t0, and the current page resets to 1.
        await(() -> model.getHomeMsgList().getValue().size() == 10);
        HomeMsg first = model.getHomeMsgList().getValue().get(0);
        assertEquals("t0", first.mTitle);
        assertEquals(1, paramsManager.getCurrentPage());
    }

    @Test
    public void loadMoreLeavesThePostedListAlone() throws Exception {
        MsgViewModel model = new MsgViewModel();
        server.enqueue(new MockResponse().setBody(page(10)));
        model.bindParams(paramsManager, new RequestParams(1, 0, 1));
        await(() -> model.getHomeMsgList().getValue() != null);
        List<HomeMsg> shown = model.getHomeMsgList().getValue();

        server.enqueue(new MockResponse().setBody(page(3)));
        model.bindParams(paramsManager, new RequestParams(1, 1, 2));
        // Loading more posts a new list object instead of adding to the old one, so the list
        // handed out earlier keeps its 10 items.
        await(() -> model.getHomeMsgList().getValue() != shown);
        assertEquals(13, model.getHomeMsgList().getValue().size());
        assertEquals(10, shown.size());
    }

    @Test
    public void errorReplyOrEmptyPageShowsEmptyOrHidesMore() throws Exception {
        MsgViewModel model = new MsgViewModel();
        server.enqueue(new MockResponse().setBody("{\"errno\":7}"));
        model.bindParams(paramsManager, new RequestParams(2, 0, 1));
        // A reply with a nonzero errno hides load more, while the empty page below shows the empty
        // state instead.
        await(() -> MsgViewModel.HIDE_MORE.equals(model.getMoreType().getValue()));

        server.enqueue(new MockResponse().setBody(page(0)));
        model.bindParams(paramsManager, new RequestParams(2, 0, 1));
        await(() -> Boolean.TRUE.equals(model.getEmptyShowing().getValue()));
    }
}
