// Stand-in for the ad SDK, which cannot be had here: the banner size.
package com.google.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
