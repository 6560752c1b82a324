/*
 * Checks that DefaultViewFactory builds a ShareView whose context is the given activity. Each call
 * builds a new view instead of reusing the last one.
 */
package share;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.didi.onekeyshare.view.ShareView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultViewFactoryTest {

    @Test
    public void eachCallBuildsANewShareViewForTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewFactory factory = new DefaultViewFactory();
        ShareView view = factory.createView(activity);
        assertSame(activity, view.getContext());
        assertNotSame(view, factory.createView(activity));
    }
}
