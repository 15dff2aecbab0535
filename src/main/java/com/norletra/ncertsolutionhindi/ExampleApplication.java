/*
 * Application subclass that, on creation, enables AppCompat vector drawables from resources,
 * installs a StrictMode VM policy built with no checks, and stores itself in the static instance
 * field through Companion.setInstance; that field is null until onCreate runs.
 */
package com.norletra.ncertsolutionhindi;

import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;

import android.app.Application;

public final class ExampleApplication extends Application {
    public static ExampleApplication instance;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void setInstance(ExampleApplication application) {
            ExampleApplication.instance = application;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Companion.setInstance(this);
    }
}
