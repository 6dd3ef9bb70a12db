/*
 * Holds a lock object, a last-seen time starting at Long.MIN_VALUE, and an interval.
 */
package app.support;

public final class TimestampHolder {
  public final Object lock = new Object();
  public long lastSeen = Long.MIN_VALUE;
  public long interval;

  public TimestampHolder(long interval) {
    this.interval = interval;
  }
}
