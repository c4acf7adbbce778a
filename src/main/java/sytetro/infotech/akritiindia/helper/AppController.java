package sytetro.infotech.akritiindia.helper;

import android.app.Application;

/**
 * The app's Application: opens the stored preferences before any screen reads them.
 */
public class AppController extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferencesManager.init(this);
    }
}
