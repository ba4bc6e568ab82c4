/*
 * Integer constants for response codes, declared out of numeric order. CODE_UNKNOWN is 0, and
 * CUSTOM_601 and CUSTOM_701 lie above the standard HTTP range of 100 to 599.
 */
package app.network;

public class HttpStatusCodes {
  public static final int CODE_UNKNOWN = 0;
  public static final int OK = 200;
  public static final int CREATED = 201;
  public static final int ACCEPTED = 202;
  public static final int PERMANENT_REDIRECT = 308;
  public static final int MOVED_PERMANENTLY = 301;
  public static final int FOUND = 302;
  public static final int SEE_OTHER = 303;
  public static final int ALREADY_REPORTED = 208;
  public static final int MULTI_STATUS = 207;
  public static final int FORBIDDEN = 403;
  public static final int UNAUTHORIZED = 401;
  public static final int PAYMENT_REQUIRED = 402;

  public static final int NOT_IMPLEMENTED = 501;
  public static final int CUSTOM_701 = 701;
  public static final int CUSTOM_601 = 601;
}
