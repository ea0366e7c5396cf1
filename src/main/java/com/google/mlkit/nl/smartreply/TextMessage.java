package com.google.mlkit.nl.smartreply;

import com.google.android.gms.common.internal.Preconditions;

import java.util.UUID;

/** A message in a conversation represented by the known user ID and message content. */
public final class TextMessage {

  // The local user ID.
  private static final String LOCAL_USER_ID = UUID.randomUUID().toString();

  // The message content.
  private final String messageText;

  // The message timestamp.
  private final long timestampMillis;

  /**
   * The user ID. It's a unique id to indicate the author of a message in a conversation.
   *
   * <p>The locally defined user id will rely on the local random uuid.
   *
   */
  private final String userId;

  // The user status.
  private final boolean localUser;

  /**
   * Every message must carry a non-empty userId. Local messages get LOCAL_USER_ID, a random UUID
   * generated once when the class loads, so in practice the check only rejects remote ids.
   */
  private TextMessage(
      String messageContent,
      long timestampMillis,
      String userId,
      boolean localUser) {
    this.messageText = messageContent;
    this.timestampMillis = timestampMillis;
    Preconditions.checkNotEmpty(userId, "Please provide non-empty userId");
    this.userId = userId;
    this.localUser = localUser;
  }

  /** Creates a local user message for the given message content. */
  public static TextMessage createForLocalUser(
      String messageContent, long timestampMillis) {
    // All local messages share one id. OnDevicePredictorModel ignores it and numbers local
    // messages 0.
    return new TextMessage(messageContent, timestampMillis, LOCAL_USER_ID, true);
  }

  /** Creates a remote user message for the given remote user id and message content. */
  public static TextMessage createForRemoteUser(
      String messageContent, long timestampMillis, String userId) {
    // The predictor matches remote authors by string equality of userId, so the same person must
    // always pass the same id.
    return new TextMessage(messageContent, timestampMillis, userId, false);
  }

  public String getMessageText() {
    return messageText;
  }

  public long getTimestampMillis() {
    return timestampMillis;
  }

  public String getUserId() {
    return userId;
  }

  public boolean isLocalUser() {
    return localUser;
  }
}
