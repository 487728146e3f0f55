// Stand-in for Google Mobile Ads (not served): a plain initialization status.
package com.google.android.gms.ads.initialization;

/**
 * Empty here, while the library's status also maps adapter states.
 */
public interface InitializationStatus {
}
