package com.google.mlkit.nl.smartreply.internal;

/** Custom options of a suggest call; ReplyParams takes them, zzd passes none. */
public class zza {
}
