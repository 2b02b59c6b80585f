// Stand-in for AdMob's InitializationStatus (com.google.android.gms:play-services-ads), not served here: used only
// as a type.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
