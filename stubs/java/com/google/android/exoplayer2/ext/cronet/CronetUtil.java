// Stand-in for ExoPlayer's extension-cronet (not served): builds a CronetEngine from the Cronet providers
// installed on the device (native ones only; the plain-Java fallback provider is skipped), or returns
// null when there is none, so that the caller falls back to its default HTTP data source.
package com.google.android.exoplayer2.ext.cronet;

import android.content.Context;
import androidx.annotation.Nullable;
import java.util.List;
import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;

public final class CronetUtil {
  private CronetUtil() {}

  @Nullable
  public static CronetEngine buildCronetEngine(Context context) {
    List<CronetProvider> providers = CronetProvider.getAllProviders(context);
    for (CronetProvider provider : providers) {
      if (!provider.isEnabled() || CronetProvider.PROVIDER_NAME_FALLBACK.equals(provider.getName())) {
        continue;
      }
      try {
        return provider.createBuilder().build();
      } catch (RuntimeException | UnsatisfiedLinkError e) {
        // this provider cannot run here: try the next one
      }
    }
    return null;
  }
}
