/*
 * An abstract FrameLayout whose subclasses must hand back the view that holds their ad contents.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class hu
  extends FrameLayout
{
  public hu(Context context)
  {
    super(context);
  }
  
  public abstract View getAdContentsView();
}
