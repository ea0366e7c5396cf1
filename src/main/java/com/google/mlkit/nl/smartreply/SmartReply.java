package com.google.mlkit.nl.smartreply;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.nl.smartreply.internal.zzg;

/** Entry point of Smart Reply: a generator made by the registered factory (zzg). */
public final class SmartReply {
  private SmartReply() {}

  public static SmartReplyGenerator getClient() {
    return getClient(SmartReplyGeneratorOptions.DEFAULT);
  }

  public static SmartReplyGenerator getClient(SmartReplyGeneratorOptions options) {
    return MlKitContext.getInstance().get(zzg.class).zza(options);
  }
}
