/*
 * Each call hands one script to the engine's thread and does not wait for the JS listener to run.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Java to JS: emits game events in the game's JS, on the engine's GL thread.
 */
public class Jsni {

    public static void java2JsEvent(final String event) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The name goes between double quotes without escaping, so it must contain no
                // quote or backslash; for example, js_chaping becomes cc.game.emit("js_chaping").
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"" + event + "\")");
            }
        });
    }

    //插屏结束
    public static void js_chaping() {
        java2JsEvent("js_chaping");
    }
}
