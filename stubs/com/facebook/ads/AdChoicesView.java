// Stand-in for the Facebook Audience Network SDK: the AdChoices mark of an ad, an empty view here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, Ad ad, boolean expandable) {
        super(context);
    }
}
