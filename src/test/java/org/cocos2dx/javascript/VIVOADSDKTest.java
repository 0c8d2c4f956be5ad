/*
 * Runs each test against a newly created AppActivity under Robolectric and drives VIVOADSDK
 * through its static fields and calls, as the game's JS would. Results are read from the content
 * view tree, from the dialogs and toasts Robolectric records, and from the scripts that
 * Cocos2dxJavascriptJavaBridge logs.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Plays the game's JS: starts AppActivity as Android does, then calls VIVOADSDK's static methods. */
@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {

    private AppActivity activity;
    /**
     * android.R.id.content is the frame that addContentView adds to, and the banner root must be
     * its direct child.
     */
    private ViewGroup content;

    @Before
    public void start() {
        // setup() drives create, start and resume, so AppActivity.onCreate has already built
        // VIVOADSDK before each test body runs.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    /** The scripts that reached the engine's JS bridge. */
    private static List<String> scripts() {
        List<String> out = new ArrayList<>();
        // evalString logs each script under this tag, so the list holds the evaluated scripts in
        // the order they were called.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void startPinsBannerRootBottomCentreUnderFullScreenTheme() throws Exception {
        // Flags of 0 are enough, because only the theme declared for the activity is read.
        ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
        assertEquals(android.R.style.Theme_NoTitleBar_Fullscreen, info.getThemeResource());
        // The banner root must sit directly in the content frame, pinned by the gravity checked
        // next.
        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(20, VIVOADSDK.adParams.getRefreshIntervalSeconds());
    }

    @Test
    public void bannerShowsOnlyTheNewestAndCloses() {
        // Closing first makes the child count below independent of anything start-up left in the
        // root.
        VIVOADSDK.CloseBanner();
        VIVOADSDK.ShowBanner();
        View first = VIVOADSDK.vivoBannerAd.getAdView();
        VIVOADSDK.ShowBanner();
        View newest = VIVOADSDK.vivoBannerAd.getAdView();
        assertNotSame(first, newest);
        // Only one view remains after two shows, so each ShowBanner must drop the older banner
        // view.
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertSame(newest, VIVOADSDK.view_root_banner.getChildAt(0));
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams()).gravity);
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void interstitialShowsNativeThenFallsBackToPlain() {
        int before = content.getChildCount();
        // Two calls in a row must add only one child to the content frame and detach the first
        // native view.
        VIVOADSDK.showChaPing();
        View first = VIVOADSDK.nativeExpressView;
        VIVOADSDK.showChaPing();
        assertEquals(before + 1, content.getChildCount());
        assertNull(first.getParent());
        assertEquals(1, VIVOADSDK.container.getChildCount());
        assertSame(VIVOADSDK.nativeExpressView, VIVOADSDK.container.getChildAt(0));
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) VIVOADSDK.container.getLayoutParams()).gravity);
        assertTrue(VIVOADSDK.isPlaying);
        // A click must emit js_chaping through Jsni, empty the container and clear isPlaying.
        VIVOADSDK.nativeExpressView.performClick();
        assertEquals(List.of("cc.game.emit(\"js_chaping\")"), scripts());
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertFalse(VIVOADSDK.isPlaying);

        String posid = VIVOADSDK.yuansheng_cp_posid;
        // An empty native position id makes UnifiedVivoNativeExpressAd fail at load; the finally
        // block restores the id even if the call throws.
        VIVOADSDK.yuansheng_cp_posid = "";
        try {
            VIVOADSDK.showChaPing();
        } finally {
            VIVOADSDK.yuansheng_cp_posid = posid;
        }
        VIVOADSDK.showChaPing2();
        // VivoInterstitialAd loads in a task posted to the main looper, so no dialog shows until
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // The count expects one dialog from the fallback after the native failure and one from
        // showChaPing2.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals(2, scripts().size());
    }

    @Test
    public void rewardVideoSendsSuccessOrToastsWhenEmpty() throws Exception {
        VIVOADSDK.ShowVideo();
        VIVOADSDK.ShowVideo();
        // Both loads are posted to the main looper; idling runs them, and each loaded video plays
        // to the end, which gives two success events.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cc.game.emit(\"playADSuccess\")", "cc.game.emit(\"playADSuccess\")"), scripts());

        // video_posid is private, so reflection reads it, blanks it, and restores it in the
        // finally block.
        Field posid = VIVOADSDK.class.getDeclaredField("video_posid");
        posid.setAccessible(true);
        Object old = posid.get(null);
        posid.set(null, "");
        try {
            VIVOADSDK.ShowVideo();
        } finally {
            posid.set(null, old);
        }
        // An empty id fails the load at once, so the toast appears and no script is added.
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals(2, scripts().size());
    }

    @Test
    public void floatIconShowsOneAndCloses() {
        int before = content.getChildCount();
        VIVOADSDK.CloseIcon();
        VIVOADSDK.showIcon();
        // A second showIcon must not stack a second icon.
        VIVOADSDK.showIcon();
        assertEquals(before + 1, content.getChildCount());
        // Closing must remove the icon and return the frame to its earlier child count.
        VIVOADSDK.CloseIcon();
        assertEquals(before, content.getChildCount());
    }
}
