// Stand-in for the ad SDK, which cannot be had here: an ad that the app's listener is told about.
package com.google.ads;

public interface Ad {
}
