/*
 * Lets the engine's activity finish its own setup first, then passes itself to a new VIVOADSDK and
 * keeps no reference to it.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity: binds VIVOADSDK to itself once the engine has started.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new VIVOADSDK(this);
    }
}
