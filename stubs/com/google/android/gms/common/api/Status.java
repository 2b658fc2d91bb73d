package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** Stand-in for the play services Status: a status code and its message. */
public final class Status {
  private final int statusCode;
  private final String statusMessage;

  /**
   * Drops the resolution and connection result, which the play services Status keeps.
   */
  public Status(int statusCode, String statusMessage, PendingIntent resolution, Object connectionResult) {
    this.statusCode = statusCode;
    this.statusMessage = statusMessage;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public String getStatusMessage() {
    return statusMessage;
  }
}
