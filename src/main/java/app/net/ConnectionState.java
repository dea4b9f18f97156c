/*
 * Names five connection states; the enum defines no transitions between them.
 */
package app.net;

public enum ConnectionState {
  
  RAW,
  CONNECTING,
  OPEN,
  CLOSED,
  SHUTDOWN;
  
}
