/*
 * An ImageView subclass that adds no behaviour of its own here.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.ImageView;

public class nd
  extends ImageView
{
  public nd(Context context)
  {
    super(context);
  }
}
