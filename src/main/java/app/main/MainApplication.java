package app.main;

import android.app.Application;

/** The program's application, named by the manifest: the parts of the app are joined to it. */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
