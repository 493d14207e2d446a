/*
 * Sets up the process on start. It stores itself as the context that Companion.getAppContext
 * returns, initialises the utility library and FontScaler, then starts the ad preloading.
 */
package com.lannelix.jlelkucoba.init;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import unnamed.AdPreloader;
import unnamed.FontScaler;

/** The application: keeps its context for the code that reaches it through App.Companion. */
public final class App extends Application {
    public static final Companion Companion = new Companion();
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before loadAds because AdPreloader builds its ad objects with the context
        // read through App.Companion.
        appContext = this;
        Utils.init(this);
        FontScaler.init(this);
        AdPreloader.INSTANCE.loadAds();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Context getAppContext() {
            return appContext;
        }
    }
}
