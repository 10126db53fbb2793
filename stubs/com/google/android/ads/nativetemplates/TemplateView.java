// Stand-in for native templates' TemplateView: plain, an empty FrameLayout that shows nothing.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(d.c.b.a.a.a styles) {
    }

    public void setNativeAd(d.c.b.d.a.u.k ad) {
    }
}
