/*
 * Stores the application instance in a static Context once the app is created.
 */
package com.rainy.flow;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    public static Context gContext;

    @Override
    public void onCreate() {
        super.onCreate();
        gContext = this;
    }
}
