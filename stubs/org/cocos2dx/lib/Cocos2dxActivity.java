// Stand-in for the Cocos2d-x engine's activity: no GL view and no GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    private static Cocos2dxActivity sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }

    // With no GL thread here, the work runs on the main thread.
    public void runOnGLThread(Runnable runnable) {
        // Called on the main thread, this runs the task immediately rather than queuing it.
        runOnUiThread(runnable);
    }
}
