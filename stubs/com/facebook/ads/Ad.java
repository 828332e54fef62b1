// Stand-in for the Facebook Audience Network SDK (not served by any registry reached here): an ad.
package com.facebook.ads;

public interface Ad {
}
