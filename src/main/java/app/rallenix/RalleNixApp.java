/*
 * Application subclass that builds one AppContainer in onCreate and keeps it in the public
 * container field.
 */
package app.rallenix;

import app.rallenix.di.AppContainer;

import android.app.Application;

public final class RalleNixApp extends Application {
    public AppContainer container;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.container = new AppContainer(this);
    }
}
