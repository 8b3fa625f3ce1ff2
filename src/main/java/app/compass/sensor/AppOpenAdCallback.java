/*
 * Callback tied to one AppOpenManager: a() drops the manager's ad, clears the static isShowingAd
 * flag shared by all managers and loads another ad, c() sets that flag, and b() ignores its error.
 */
package app.compass.sensor;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.Utility.AppOpenManager;

import d.c.b.a.a.k;

public class AppOpenAdCallback extends k {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        this.manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void b(d.c.b.a.a.a error) {
    }
}
