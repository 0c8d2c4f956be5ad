/*
 * Wraps the vivo ad SDK for a Cocos2d-x activity as static entry points for a bottom banner,
 * native and standard interstitials, a rewarded video and a floating icon. The constructor must
 * run first: it stores the activity that every show method passes to the SDK and creates the
 * bottom-centered layer that banners go into. Each show method builds parameters from a fixed
 * position ID, creates an ad object with a listener and starts loading, and the listener shows the
 * ad when ready. Results reach the script side through Jsni calls, and static fields keep each ad
 * so the next call can destroy it.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VIVOADSDK {

    /**
     * Set by the constructor and read by every show method, so calling them before constructing an
     * instance passes null to the SDK.
     */
    private static Cocos2dxActivity activity;
    private static String TAG = "VIVOADSDK";
    /**
     * Bottom-centered layer that holds the banner view; created once in initParams and emptied by
     * CloseBanner.
     */
    public static FrameLayout view_root_banner;
    public static String appID = "YOUR_VIVO_APP_ID";
    public static String lianmengID = "YOUR_VIVO_UNION_ID";
    public static String gameName = "奇妙橡皮擦";

    private static FrameLayout viewContainer;

    private static String video_posid = "YOUR_VIDEO_POSID";

    private static String banner_posid = "YOUR_BANNER_POSID"; //Banner
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSID";//原生插屏
    private static String yuansheng_posid = "YOUR_FLOAT_ICON_POSID";//原生浮层icon
    private static String chaping_posid = "YOUR_INTERSTITIAL_POSID";//插屏
    public static String kaiping_posid = "YOUR_SPLASH_POSID";//开屏广告
    public static InterstitialAdParams.Builder builder;
    public static AdParams chapingAdParams;
    public static BannerAdParams adParams;
    public static VivoBannerAd vivoBannerAd;
    public static VivoInterstitialAd mVivoInterstitialAd;
    public static VivoVideoAd mVivoVideoAd;
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    /**
     * Set by the shared mediaListener: true on play, false on pause.
     */
    public static boolean isPlaying;
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static VivoNativeExpressView nativeExpressView;
    /**
     * Centered holder for the native interstitial view; each showNativeInterAd call replaces it
     * with a fresh one.
     */
    public static FrameLayout container;
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    public static boolean IS_BAIBAO;

    /**
     * initParams runs before initChaping, and both need the activity field set on the line before
     * them.
     */
    public VIVOADSDK(Cocos2dxActivity activity){
        VIVOADSDK.activity = activity;
        VIVOADSDK.initParams();
        VIVOADSDK.initChaping();
    }

    public static void initParams(){
//        初始化分层布局
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The layer is added to the activity content once here, and later banners are swapped
        // inside it rather than added to the activity again.
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner,params);

        // Reads back the params the layer got when it was attached and pins it to the bottom
        // center with no bottom margin.
        FrameLayout.LayoutParams params2= (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        params2.bottomMargin=0;
        params2.gravity= Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(params2);

//        Banner广告参数
        BannerAdParams.Builder builder=new BannerAdParams.Builder(banner_posid);  // 传入代码位ID
        builder.setRefreshIntervalSeconds(20);   //设置间隔20秒刷新广告
        adParams = builder.build();
    }
    public static void initChaping(){
//        插屏广告参数
        chapingAdParams = new AdParams.Builder(chaping_posid).build();
    }

    //Banner广告
    public static void ShowBanner(){
        // Releases the previous banner first, so each call leaves only the newest banner instance
        // alive.
        if(vivoBannerAd != null){
            vivoBannerAd.destroy();
        }

//        输入请求参数
        vivoBannerAd = new VivoBannerAd(activity,adParams, new IAdListener() {
            @Override
            public void onAdShow() {
            }
            @Override
//            当广告调用失败时回调
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError error) {
                Log.d(TAG, "banner调用失败" + error);

            }
            //当广告被用户关闭回调
            public void onAdClosed() {
            }
            @Override
            //当广告被点击时回调
            public void onAdClick() {
            }

            @Override
            //广告准备就绪时回调
            public void onAdReady() {
            }
        });
        // When getAdView returns null the root is not cleared, so whatever the layer held before
        // stays on screen.
        View adView = vivoBannerAd.getAdView(); // 获取到广告view
        if (adView != null){
            view_root_banner.removeAllViews();
            // Layout is reapplied on every show, keeping the bottom-center placement even if
            // something changed it in between.
            FrameLayout.LayoutParams params2=new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.bottomMargin=0;
            params2.gravity= Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            view_root_banner.setLayoutParams(params2);
            view_root_banner.addView(adView);
        }
    }
    public static void CloseBanner(){
        if(vivoBannerAd != null){
            //释放资源
            vivoBannerAd.destroy();
        }
        // Clears the layer even when no banner was ever made; this needs view_root_banner, so the
        // constructor must have run.
        view_root_banner.removeAllViews();
    }
    //    原生插屏
    public static void showNativeInterAd() {
        //      传入代码位ID
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        //      传入插屏视频类型
        builder.setVideoPolicy(1);

        //        开始加载插屏广告
        // The previous native view is released and its container taken off the screen before a new
        // one is added.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
        }
        if (container != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        // A new container is attached to the activity content, centered, before loading starts, so
        // the ready callback has a place to put the view.
        container = new FrameLayout(activity);
        container.bringToFront();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity= Gravity.CENTER;
        activity.addContentView(container,params);
        // Loading is asynchronous: the view appears only in onAdReady, and on failure the flow
        // falls back to the standard interstitial.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告加载成功", "原生2 onAdReady................");
                if (vivoNativeExpressView != null) {
                    nativeExpressView = vivoNativeExpressView;
                    // All native views share one media listener, which is the only code that
                    // updates isPlaying.
                    nativeExpressView.setMediaListener(mediaListener);
                    // Empties the container before adding, so a repeated ready callback cannot
                    // stack two views.
                    container.removeAllViews();
                    container.addView(vivoNativeExpressView,new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("广告加载失败", "原生2 onAdFailed................"+vivoAdError.toString());
                // Fallback: a failed native load starts a standard interstitial request, and
                // Jsni.js_chaping is called as on click and close.
                VIVOADSDK.showChaPing2();
                Jsni.js_chaping();
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告被点击", "原生2 onAdClick................");
                Jsni.js_chaping();
                // Clicking removes the view right away, the same as closing, after calling
                // Jsni.js_chaping.
                container.removeAllViews();
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告曝光", "原生2 onAdShow................");
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告被关闭", "原生2 onAdClose................");
                Jsni.js_chaping();
                container.removeAllViews();
                // The view is destroyed on close, but nativeExpressView still refers to it until
                // the next showNativeInterAd call replaces it.
                vivoNativeExpressView.destroy();
            }
        });
        nativeExpressAd.loadAd();
    }
    public static void showChaPing2(){
        // Parameters use the same chaping_posid that initChaping reads; the builder is kept in a
        // static field.
        builder = new InterstitialAdParams.Builder(chaping_posid);
        // A one-element array lets the listener reach the ad built by this call, since the
        // listener is created before the constructor returns and the local cannot be read in its
        // own initializer.
        final VivoInterstitialAd[] ad = new VivoInterstitialAd[1];
        mVivoInterstitialAd = ad[0] = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {

            @Override
            public void onAdShow() {
                Log.i(TAG,"插屏:显示成功");
            }
            //当广告素材准备完毕时的回调
            @Override
            public void onAdReady(){
                Log.i(TAG,"插屏:onAdReady");
                // Shows the interstitial that this request loaded, even if a newer call has
                // replaced the static field since.
                if (null != ad[0]) {
                    ad[0].showAd();
                }

            }
            //当判断无广告或调用错误时返回
            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError error) {
                Log.i(TAG,"插屏:" +error.toString());
            }
            @Override
            public void onAdClick(){

            }
            @Override
            public void onAdClosed() {

            }

        });
        // load only requests the ad; showAd is called later from onAdReady, and a failure is only
        // logged.
        mVivoInterstitialAd.load();
    }

    public static void showChaPing(){
        // The public interstitial entry point always tries the native form first; showChaPing2
        // runs only through that listener's failure path.
        showNativeInterAd();
    }
    /**
     * Shared by every native interstitial view; playback events other than play and pause are only
     * logged.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart","onVideoStart................原生插屏" );

        }
        @Override
        public void onVideoPause() {
            Log.i("onVideoPause","onVideoPause................原生插屏" );
            isPlaying = false;
        }
        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay","onVideoPlay................原生插屏" );
            isPlaying = true;
        }
        @Override
        public void onVideoError(VivoAdError error) {
            Log.i("原生插屏 onVideoError","onVideoError:" + error.getCode()+"  "+error.toString());
        }
        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion","onVideoCompletion................原生插屏" );
        }
        @Override
        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");
        }
    };

    public static void ShowVideo(){

        //传入代码位ID
        VideoAdParams.Builder builder = new VideoAdParams.Builder(video_posid);

        final VivoVideoAd[] ad = new VivoVideoAd[1];
        // Same one-element array technique as showChaPing2, so onAdLoad shows the instance that
        // actually loaded.
        mVivoVideoAd = ad[0] = new VivoVideoAd(activity,builder.build(), new VideoAdListener() {

            @Override
            public void onAdLoad() {
                Log.d(TAG,"onAdLoad");
                // Shows the video that this request loaded, even if a second ShowVideo has
                // replaced the static field since.
                if (ad[0] != null){
                    ad[0].showAd(activity);
                } else {
                    // This branch can only run if the array slot is still empty when the load
                    // callback fires, and it shows the same no-ad toast as onAdFailed.
                    Toast.makeText(activity,"暂无广告",Toast.LENGTH_SHORT).show();
                    Log.d(TAG,"本地没有视频");
                }
            }//广告准备情况下回调



            public void onRequestLimit() {
                Log.v(TAG, "onRequestLimit");

            }




            public void onAdFailed(String msg) {
                // A failed request shows a short toast to the player, logs the message and sends
                // no event to the script side.
                Toast.makeText(activity,"暂无广告",Toast.LENGTH_SHORT).show();
                Log.d(TAG,"onAdFailed" + msg);

            }//广告调用失败时回调

            @Override
            public void onFrequency() {
                Log.v(TAG, "onFrequency");
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG,"onVideoCached");
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoError(String msg) {
                Log.v(TAG, "onVideoError"+msg);
            }

            @Override
            public void onNetError(String msg) {
                Log.v(TAG, "onNetError"+msg);
            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG, "onRewardVerify");
            }

            @Override
            public void onVideoClose(int position) {
                Log.d(TAG,"onVideoClose-------------");
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.d(TAG,"onVideoCloseAfterComplete-------------");
                // Sent only after the video plays to completion and is then closed; this is the
                // sole success signal ShowVideo gives the script side.
                Jsni.java2JsEvent("playADSuccess");

            }

        });
        mVivoVideoAd.loadAd();

    }

    //    原生浮层icon
    public static void showIcon() {
        // Destroys the previous icon before making a new one, so repeated calls keep at most one
        // icon ad alive.
        CloseIcon();
        AdParams p = new AdParams.Builder(yuansheng_posid).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, p, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }
    public static void CloseIcon() {
        // The field is not cleared after destroy, so a second CloseIcon call destroys the same
        // object again.
        if(unifiedVivoFloaticonAd != null){
            unifiedVivoFloaticonAd.destroy();
        }
    }
    /**
     * One listener instance serves every icon request and refers to the ad through the static
     * field, not to the object that raised the callback.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i(TAG, "onAdFailed-浮层icon:"+error.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            // Shows whatever unifiedVivoFloaticonAd holds at ready time; if showIcon ran twice,
            // that is the newer ad, and the earlier one was already destroyed.
            unifiedVivoFloaticonAd.showAd(activity);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }
    };

}
