// Stand-in for Google Mobile Ads, which no registry here serves: only the members the games call.
// Ads are not rebuilt; nothing is fetched or shown.
package com.google.android.gms.ads;

public class AdError {
}
