// Stand-in for the Facebook Audience Network SDK: why an ad failed. The stand-in never fails.
package com.facebook.ads;

public class AdError {
}
