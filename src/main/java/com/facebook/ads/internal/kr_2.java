package com.facebook.ads.internal;

import android.view.View;

// the role a view plays in an ad
public enum kr_2
{
  INTERNAL_AD_MEDIA;
  
  public static void a(View view, kr_2 role)
  {
    view.setTag(role);
  }
}
