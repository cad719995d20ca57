/*
 * Stand-in for the ad controller library (AdMob, Facebook, Unity and house ads), an ad service
 * that cannot be had here. No ad is loaded or shown: the show methods do nothing and callBack runs
 * the callback at once, as the real controller does once its ad is closed. Only the members that
 * the app calls are here.
 */
package com.omar.rh.ads;

import android.app.Activity;

public class adscontroller {

    public interface adsCallback {
        void adscall();
    }

    public adscontroller(Activity activity) {
    }

    public void init() {
    }

    public void showBanners() {
    }

    public void showNative() {
    }

    public void callBack(adsCallback callback) {
        callback.adscall();
    }

    public void callBack(int statut, adsCallback callback) {
        callback.adscall();
    }

    /** The ad settings, as a builder; with no ad to show, the stand-in keeps none of them. */
    public static class config {
        public config statut(int statut) { return this; }
        public config admob_app_id(String id) { return this; }
        public config admob_inter(String id) { return this; }
        public config admob_banner(String id) { return this; }
        public config admob_native(String id) { return this; }
        public config fb_inter(String id) { return this; }
        public config Fb_banner(String id) { return this; }
        public config fb_native(String id) { return this; }
        public config Unity_app_id(String id) { return this; }
        public config unity_inter(String id) { return this; }
        public config housead_inter(String image) { return this; }
        public config housead_inter_link(String link) { return this; }
        public config housead_banner(String image) { return this; }
        public config Housead_banner_link(String link) { return this; }
    }
}
